/*
 * Maps each constant to the literal code string the API puts in its return header, and
 * getReturnCode gives that string for comparison. Most codes equal the constant's own name, but
 * ERROR_RETURN_STATUS maps to "E".
 */
package com.galdavan.accountcenter.network.model.response.common;

/**
 * Return codes of the account API's clientReturnHeader.
 */
public enum ReturnCode {
    SUCCESS("SUCCESS"),
    ERROR_RETURN_STATUS("E"),
    GENERIC_SESSION_EXPIRED("GENERIC_SESSION_EXPIRED"),
    GENERIC_UNAUTHORIZED("GENERIC_UNAUTHORIZED"),
    ACC_GET_STATEMENT_SUCCESS("ACC_GET_STATEMENT_SUCCESS"),
    ACC_GET_TRANSACTION_SUCCESS("ACC_GET_TRANSACTION_SUCCESS"),
    LINK_ACCOUNTS_ALREADY_LINKED("LINK_ACCOUNTS_ALREADY_LINKED");

    private final String returnCode;

    ReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnCode() {
        return returnCode;
    }
}
