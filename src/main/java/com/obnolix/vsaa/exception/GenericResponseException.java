package com.obnolix.vsaa.exception;

import androidx.annotation.Nullable;

import unnamed.CommonUtils;
import unnamed.ServiceResponse;
import unnamed.StringUtils;

/**
 * Wraps a ServiceResponse that may be null, in which case every accessor returns null or false.
 */
public class GenericResponseException extends Exception {

    public ServiceResponse response;

    public GenericResponseException(@Nullable ServiceResponse response) {
        this.response = response;
    }

    /**
     * Returns the message of the response, may return null.
     *
     * @see Throwable#getMessage()
     * @see #getDisplayMessage()
     */
    @Override
    @Nullable
    public String getMessage() {
        return response != null ? response.getMessage() : null;
    }

    /**
     * Returns a message from the server if present, may return null
     */
    @Nullable
    public String getServerMessage() {
        return response != null ? response.getServerMessage() : null;
    }

    /**
     * Preferred method to use to display a message.
     * Tries to get MGS first from {@link #getMessage()} and if it was empty, from {@link #getServerMessage()}.
     * If both are empty, may return null.
     */
    @Nullable
    public String getDisplayMessage() {
        final String message = getMessage();
        // An empty message counts like null here, so it falls through to the server message.
        if (!StringUtils.isNotEmpty(message)) {
            return getServerMessage();
        } else {
            return message;
        }
    }

    public boolean isRecoverable() {
        // A null response is never recoverable.
        return response != null && response.isRecoverable();
    }

    /**
     * Tries to extract a message from the Throwable, according to {@link GenericResponseException} logic if necessary
     *
     * @return message as described, may return null
     */
    @Nullable
    public static String getMessageFrom(@Nullable Throwable e) {
        // The cast is done only after this check; any other Throwable, including null, yields null
        // even if it has its own message.
        if (CommonUtils.isGenericResponseException(e)) {
            return ((GenericResponseException) e).getDisplayMessage();
        }
        return null;
    }
}
