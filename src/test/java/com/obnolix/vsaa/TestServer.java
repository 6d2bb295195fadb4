/*
 * Holds one StubServer for the whole JVM. ensureStarted is synchronized, so concurrent first calls
 * start it only once, and later calls return the same running instance; nothing here stops it.
 */
package com.obnolix.vsaa;

import java.io.IOException;

import stubs.server.StubServer;

/** Starts the stand-in server once for the tests, on the port that the app's host settings name. */
public final class TestServer {
    private static StubServer server;

    private TestServer() {}

    public static synchronized StubServer ensureStarted() throws IOException {
        if (server == null) {
            server = StubServer.start(StubServer.DEFAULT_PORT);
        }
        return server;
    }
}
