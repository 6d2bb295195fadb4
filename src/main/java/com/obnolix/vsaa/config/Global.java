package com.obnolix.vsaa.config;

/**
 * Limits of the XML/image download transport (URLRequestSchedular, URLRequestHandler).
 */
public final class Global {

	/** Connection timeout of one HTTP request, in milliseconds. */
	public static final int URL_REQUEST_HANDLER_CONNECTION_TIME_OUT = 30000;

	/** Socket read timeout of one HTTP request, in milliseconds. */
	public static final int URL_REQUEST_HANDLER_SO_TIME_OUT = 30000;

	/** How many requests the scheduler runs at the same time. */
	public static final int URL_REQUEST_SCHEDULER_MAX_CONCURRENT_REQUESTS = 4;

	private Global() {
	}
}
