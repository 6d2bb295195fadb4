/*
 * Turns a failed Retrofit call into a BaseServiceError, or a chosen subclass, that carries a
 * return code, a status and a user-facing message. digestError resets the status, then
 * extractCodeAndStatus fills the returnCode and returnStatus fields from the error body. The code
 * is looked up in the injected ConfigMapper for a message, and createServiceError copies the
 * fields into a new instance. Because returnCode and returnStatus are instance fields written on
 * every call, concurrent calls on one instance would overwrite each other's values.
 */
package com.galdavan.accountcenter.network.errorhandler;

import ads.com.google.gson.Gson;
import ads.com.google.gson.GsonBuilder;
import ads.com.google.gson.JsonObject;
import ads.com.google.gson.JsonSyntaxException;
import ads.javax.inject.Inject;
import ads.retrofit.RetrofitError;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.network.model.response.common.ClientReturnHeader;
import com.galdavan.accountcenter.network.model.response.common.ReturnCode;
import com.galdavan.accountcenter.network.model.response.error.ErrorDescription;
import com.galdavan.accountcenter.network.model.response.error.ErrorResponse;
import com.galdavan.accountcenter.utility.StringUtility;
import com.galdavan.accountcenter.utility.Utility;

public class ErrorDigester {

	public static final String UNKNOWN_RETURN_ERROR = "Unknown";
	public static final String TAG = "ErrorDigester";

	@Inject
	public ADSNACPlugin plugin;
	@Inject
	public ConfigMapper configMapper;

	public String returnCode;
	public String returnStatus;

	public ErrorDigester() {
		// Fills plugin and configMapper at construction; without it configMapper stays null and
		// digestError fails on its first lookup.
		Injector.inject(this);
	}

	public BaseServiceError digestError(RetrofitError error) {
		return digestError(error, BaseServiceError.class);
	}

	public BaseServiceError digestError(RetrofitError error, Class<? extends BaseServiceError> classToCreate) {

		// Reset on every call so a status from an earlier error is not reused; only the
		// ErrorResponse parse path overwrites it.
		returnStatus = ReturnCode.ERROR_RETURN_STATUS.getReturnCode();

		extractCodeAndStatus(error);

		// Getting the error message.
		String message = configMapper.get(returnCode).toString();

		if (StringUtility.isNullOrEmpty(message)) {
			// Could not find a mapping for return code. Showing generic error.
			message = configMapper.get("globalGenericError").toString();
		}

		// Applied after the message lookup, so the lookup uses the raw code while the returned
		// error reports "Unknown".
		if (StringUtility.isNullOrEmpty(returnCode)) {
			returnCode = UNKNOWN_RETURN_ERROR;
		}

		return createServiceError(error, message, classToCreate);
	}

	private BaseServiceError createServiceError(RetrofitError error, String message, Class<? extends BaseServiceError> classToCreate) {
		BaseServiceError accountCenterServiceError;
		try {
			// Needs an accessible no-argument constructor; reflection failures are rethrown as
			// unchecked RuntimeException.
			accountCenterServiceError = classToCreate.newInstance();
			accountCenterServiceError.setRetrofitError(error);
			accountCenterServiceError.setStatus(returnStatus);
			accountCenterServiceError.setReturnCode(returnCode);
			accountCenterServiceError.setMessage(message);
		} catch (InstantiationException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		return accountCenterServiceError;
	}

	private void extractCodeAndStatus(RetrofitError error) {
		try {
			returnCode = getReturnCode(error);
			// A code found in a 400 body ends extraction here, leaving returnStatus at its
			// default.
			if (returnCode != null) {
				return;
			}

			// Any failure from here on, such as no response, no body or JSON that does not match,
			// lands in a catch and leaves returnCode null.
			String responseString = Utility.fromStream(error.getResponse().getBody().in());
			Gson gson = new GsonBuilder().create();
			ErrorResponse errorResponse = gson.fromJson(responseString, ErrorResponse.class);
			ClientReturnHeader clientReturnHeader = errorResponse.getResponse().getClientReturnHeader();
			returnCode = clientReturnHeader.getReturnCode();
			returnStatus = clientReturnHeader.getReturnStatus();
		} catch (JsonSyntaxException e) {
			e.getMessage();
		} catch (Exception e) {
		/* Parsing of error message did not work. */
		}
	}

	private String getReturnCode(RetrofitError error) {
		String errorCodeDescription = null;
		try {
			// Only HTTP 400 responses that have a body are searched; every other error yields
			// null.
			if (error.getResponse() != null && error.getResponse().getStatus() == 400 && error.getResponse().getBody() != null) {
				JsonObject jObj = (JsonObject) error.getBodyAs(JsonObject.class);
				errorCodeDescription = jObj.get("error_description").getAsString();
			} else {
				return null;
			}

			// The "error_description" value is itself a JSON string, so it is parsed a second
			// time.
			ErrorDescription errorDescription = new Gson().fromJson(errorCodeDescription, ErrorDescription.class);

			return errorDescription.getReturnCode();
		} catch (Exception e) {
			// Null sends extractCodeAndStatus on to the ErrorResponse parse.
			return null;
		}
	}
}
