package com.obnolix.vsaa.common;

public final class Constants {

    private Constants() {
    }

    /** Thrown when there was an error loading data from the remote server. */
    public static class RemoteLoadException extends Exception {

        /**
         * Takes no arguments; every instance carries the same fixed message.
         */
        public RemoteLoadException() {
            super("Error while loading from server.");
        }
    }

    /** Thrown when there was an error loading data from cache. */
    public static class CacheLoadException extends Exception {

        /**
         * Takes no arguments; every instance carries the same fixed message.
         */
        public CacheLoadException() {
            super("Error while loading from server.");
        }
    }
}
