package com.obnolix.vsaa.common;

/** Thrown when there was an error loading data from cache. */
public class Constants$CacheLoadException extends Exception {

    /**
     * Takes no arguments; every instance carries the same fixed message.
     */
    public Constants$CacheLoadException() {
        super("Error while loading from server.");
    }
}
