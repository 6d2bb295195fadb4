package com.galdavan.accountcenter.network.errorhandler;

import ads.retrofit.RetrofitError;

import com.galdavan.accountcenter.network.model.request.NetworkRequest;
import com.galdavan.accountcenter.network.model.response.common.ReturnCode;

import java.io.Serializable;

/**
 * Result of digesting a failed call. Fields are public and also set through the accessors below,
 * so callers may bypass the setters. Flags such as isHandled and showError start false.
 */
public class BaseServiceError implements Serializable {
    public RetrofitError error;
    public String returnCode;
    public String status;
    public String message;
    public String errorTitle;
    public boolean isHandled;
    public boolean isNetworkError;
    public boolean showError;

    public NetworkRequest originatingRequest;

    /**
     * Getter for the underlying Retrofit error
     * @return Error Object
     */
    public RetrofitError getRetrofitError() {
        return error;
    }

    /**
     * Getter for the return code of the error
     * @return String
     */
    public String getReturnCode() {
        return returnCode;
    }

    /**
     * <code>getStatus</code> returns the status.
     * @return the status.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Getter for returning the error message
     * @return String
     */
    public String getMessage() {
        return message;
    }

    /**
     * Getter for returning the error title
     * @return String
     */
    public String getErrorTitle() {
        return errorTitle;
    }

    /**
     * sets the errorTitle
     */
    public void setErrorTitle(String errorTitle) {
       this.errorTitle = errorTitle;
    }

    /**
     * Getter to return the request that caused the error
     * @return NetworkRequest
     */
    public NetworkRequest getOriginatingRequest() {
        return originatingRequest;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRetrofitError(RetrofitError error) {
        this.error = error;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Shorthand for setHandled(true); nothing here resets the flag, so clearing it needs
     * setHandled(false).
     */
    public void setHandled(){
        setHandled(true);
    }
    public boolean isHandled() {
        return isHandled;
    }
    public void setHandled(boolean isHandled) {
        this.isHandled = isHandled;
    }

    public void setOriginatingRequest(
            NetworkRequest originatingRequest) {
        this.originatingRequest = originatingRequest;
    }

    public void setIsNetworkError(boolean isNetworkError){
        this.isNetworkError = isNetworkError;
    }
    public boolean isNetworkError() {
        return isNetworkError;
    }

    /**
     * A null returnCode yields false instead of throwing; only an exact match with the
     * session-expired code counts.
     */
    public boolean isAccountCenterSessionError() {
        return returnCode != null && returnCode.equals(ReturnCode.GENERIC_SESSION_EXPIRED.getReturnCode());
    }

    public void setShowError(boolean showError){
        this.showError = showError;
    }

    public boolean isShowError(){
        return showError;
    }

}
