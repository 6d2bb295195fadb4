package com.galdavan.accountcenter.network.errorhandler;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;

import java.util.Set;

/**
 * A binding for ErrorDigester which handles field and constructor injections
 */
public final class ErrorDigester$$InjectAdapter extends Binding<ErrorDigester> implements Provider<ErrorDigester>, MembersInjector<ErrorDigester> {

  /**
   * Filled by attach(); they stay null until the linker calls it, so get() and injectMembers()
   * must not run earlier.
   */
  public Binding<ADSNACPlugin> plugin;
  public Binding<ConfigMapper> configMapper;

  public ErrorDigester$$InjectAdapter() {
    // Keys are fully qualified class names, with the members key prefixed "members/". Not a
    // singleton, so every get() builds a new ErrorDigester.
    super(
      // provides
      "com.galdavan.accountcenter.network.errorhandler.ErrorDigester",
      // members
      "members/com.galdavan.accountcenter.network.errorhandler.ErrorDigester",
      // singleton
      false,
      // type
      ErrorDigester.class
    );
  }

  /**
   * Obtain constructor/field bindings, or linked bindings that are set via
   * the {@link dagger.Provides} methods in over arching module.
   * Invoked by the runtime prior to injection.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // ErrorDigester is passed as the requiring class, which Dagger names when it reports a missing
    // binding.
    plugin = (Binding<ADSNACPlugin>) linker.requestBinding(
        "com.galdavan.accountcenter.ADSNACPlugin", ErrorDigester.class, ErrorDigester$$InjectAdapter.class.getClassLoader());
    configMapper = (Binding<ConfigMapper>) linker.requestBinding(
        "com.galdavan.accountcenter.configuration.model.ConfigMapper", ErrorDigester.class, ErrorDigester$$InjectAdapter.class.getClassLoader());
  }

  /**
   * Populate {@code injectBindings} with injectable members.  That is, the result of
   * {@code @Inject} annotated fields and methods.  Note: Do not populate the
   * java superclass types like Object.  Keys of these injectable members must be
   * the same instance as what is returned by {@code Key.get()}
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into the members set; getBindings stays empty because the constructor takes no
    // injected arguments.
    injectMembersBindings.add(plugin);
    injectMembersBindings.add(configMapper);
  }

  /**
   * Returns a fully injected instance of ErrorDigester.
   * Invoked by the runtime when {@code Injector.get(ErrorDigester.class);}
   * is called and the key hasn't been previously returned.
   */
  @Override
  public ErrorDigester get() {
    // The ErrorDigester constructor already calls Injector.inject(this), so its fields are
    // assigned once there and again by injectMembers below.
    ErrorDigester result = new ErrorDigester();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields and methods in the given
   * instance, smallest superclass first. Typically, implementor will implement
   * this method; this method will get called by the runtime. Subsequently,
   * the implementor will trigger injections on the superclass by creating
   * a new binding and calling {@link MembersInjector#injectMembers} on it.
   */
  @Override
  public void injectMembers(ErrorDigester object) {
    // Overwrites whatever the constructor's own injection assigned.
    object.plugin = plugin.get();
    object.configMapper = configMapper.get();
  }

}
