/*
 * Builds ADSFirebaseLogger instances for the dependency graph using both constructor and field
 * injection. attach resolves four bindings by key. getDependencies reports the plugin and HTTP
 * utility as construction dependencies and the update manager and config mapper as member
 * dependencies. get calls the two-argument constructor with the first pair before injectMembers
 * sets the second pair on the new object.
 */
package com.galdavan.accountcenter.configuration.log;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.ui.appupdate.AppUpdateManager;
import com.galdavan.accountcenter.utility.HttpServiceUtility;

import java.util.Set;

public final class ADSFirebaseLogger$$InjectAdapter extends Binding<ADSFirebaseLogger> implements Provider<ADSFirebaseLogger>, MembersInjector<ADSFirebaseLogger> {
  public Binding<ADSNACPlugin> parameter_plugin;
  public Binding<HttpServiceUtility> parameter_httpServiceUtility;
  public Binding<AppUpdateManager> field_appUpdateManager;
  public Binding<ConfigMapper> field_configMapper;

  public ADSFirebaseLogger$$InjectAdapter() {
    // Not a singleton: each get builds a new logger with its own username field.
    super("com.galdavan.accountcenter.configuration.log.ADSFirebaseLogger", "members/com.galdavan.accountcenter.configuration.log.ADSFirebaseLogger", false, ADSFirebaseLogger.class);
  }

  /**
   * Must run before get or injectMembers, which read the bindings set here.
   */
  @Override
  public void attach(Linker l) {
    parameter_plugin = (Binding<ADSNACPlugin>) l.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", ADSFirebaseLogger.class, getClass().getClassLoader());
    parameter_httpServiceUtility = (Binding<HttpServiceUtility>) l.requestBinding("com.galdavan.accountcenter.utility.HttpServiceUtility", ADSFirebaseLogger.class, getClass().getClassLoader());
    field_appUpdateManager = (Binding<AppUpdateManager>) l.requestBinding("com.galdavan.accountcenter.ui.appupdate.AppUpdateManager", ADSFirebaseLogger.class, getClass().getClassLoader());
    field_configMapper = (Binding<ConfigMapper>) l.requestBinding("com.galdavan.accountcenter.configuration.model.ConfigMapper", ADSFirebaseLogger.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(parameter_plugin);
    getBindings.add(parameter_httpServiceUtility);
    injectMembersBindings.add(field_appUpdateManager);
    injectMembersBindings.add(field_configMapper);
  }

  @Override
  public ADSFirebaseLogger get() {
    // Constructor arguments come first and field values are assigned only after construction, so
    // the constructor cannot see appUpdateManager or configMapper.
    ADSFirebaseLogger result = new ADSFirebaseLogger(parameter_plugin.get(), parameter_httpServiceUtility.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ADSFirebaseLogger object) {
    object.appUpdateManager = field_appUpdateManager.get();
    object.configMapper = field_configMapper.get();
  }
}
