package com.galdavan.accountcenter.network.model.response.error;

import com.galdavan.accountcenter.network.errorhandler.BaseServiceError;

/**
 * Posted when the configuration could not be loaded.
 */
public class ConfigurationError extends BaseServiceError {
}
