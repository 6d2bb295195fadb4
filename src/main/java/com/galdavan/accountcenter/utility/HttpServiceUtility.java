/*
 * Opens HttpURLConnections with fixed timeouts through one helper, then either probes a URL with
 * HEAD or writes a UTF-8 body with POST. post is public and leaves the connection for the caller
 * to read and disconnect. checkConnection and sendPost read the status and disconnect themselves,
 * turning I/O and argument failures into false or null.
 */
package com.galdavan.accountcenter.utility;

import ads.javax.inject.Inject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP calls outside Retrofit: whether a server answers, and POSTs of a text body.
 */
public class HttpServiceUtility {

    /**
     * Applied separately to connecting and to each read, so a slow server can take longer than 15
     * seconds in total.
     */
    public static final int TIMEOUT_MILLIS = 15000;

    @Inject
    public HttpServiceUtility() {
    }

    /**
     * The server of the URL answers (any HTTP status).
     */
    public boolean checkConnection(String url) {
        try {
            HttpURLConnection connection = open(url, "HEAD");
            // Reading the status sends the request. Any code, even 500, counts as reachable; a
            // timeout or unknown host lands in the catch.
            connection.getResponseCode();
            connection.disconnect();
            return true;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * POSTs the body; the server's answer, or null when it answered no 2xx or could not be reached.
     */
    public String sendPost(String url, String body) {
        try {
            HttpURLConnection connection = post(url, body);
            int status = connection.getResponseCode();
            // status / 100 == 2 accepts 200 to 299; any other status returns null without reading
            // the error body.
            String answer = status / 100 == 2 ? Utility.fromStream(connection.getInputStream()) : null;
            connection.disconnect();
            return answer;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * POSTs the body and returns the connection with its answer; the caller reads the status.
     */
    public static HttpURLConnection post(String url, String body) throws IOException {
        HttpURLConnection connection = open(url, "POST");
        connection.setDoOutput(true);
        // Only a body whose first character is '{' is labelled JSON; anything else, including text
        // with leading spaces, is labelled form data.
        connection.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
        OutputStream out = connection.getOutputStream();
        try {
            out.write(body.getBytes("UTF-8"));
        } finally {
            out.close();
        }
        return connection;
    }

    private static HttpURLConnection open(String url, String method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        return connection;
    }
}
