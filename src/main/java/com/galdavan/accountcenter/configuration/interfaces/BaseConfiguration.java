package com.galdavan.accountcenter.configuration.interfaces;

/**
 * A piece of configuration that Configurator saves and loads as JSON.
 */
public interface BaseConfiguration {
}
