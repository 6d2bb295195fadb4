/*
 * Carries a ConfigurationResponse together with a refreshOnly flag, so subscribers can treat a
 * refresh differently from other configuration results.
 */
package com.galdavan.accountcenter.bus;

import com.galdavan.accountcenter.network.model.response.configuration.ConfigurationResponse;

/**
 * Simple pojo class used as event on EventBus
 */
public class ConfigurationSuccess {

   public boolean refreshOnly;
   public ConfigurationResponse response;

   public ConfigurationSuccess(boolean refreshOnly, ConfigurationResponse response) {
      this.refreshOnly = refreshOnly;
      this.response = response;
   }

   public ConfigurationResponse getResponse() {
      return response;
   }

   public boolean isRefreshOnly() {
      return refreshOnly;
   }
}
