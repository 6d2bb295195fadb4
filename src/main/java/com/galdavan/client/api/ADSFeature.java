/*
 * show() takes one of these; CONFIGURED_HOME is the only value.
 */
package com.galdavan.client.api;

/**
 * The entry points a host app can open the account centre at.
 */
public enum ADSFeature {
    CONFIGURED_HOME
}
