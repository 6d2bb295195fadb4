package com.obnolix.vsaa.common;

/** Thrown when there was an error loading data from the remote server. */
public class Constants$RemoteLoadException extends Exception {

    /**
     * Takes no arguments; every instance carries the same fixed message.
     */
    public Constants$RemoteLoadException() {
        super("Error while loading from server.");
    }
}
