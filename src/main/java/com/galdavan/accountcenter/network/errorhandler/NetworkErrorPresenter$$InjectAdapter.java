package com.galdavan.accountcenter.network.errorhandler;

import ads.com.squareup.otto.Bus;
import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.ADSNACPlugin;

import java.util.Set;

/**
 * A binding for NetworkErrorPresenter which handles field and constructor injections
 */
public final class NetworkErrorPresenter$$InjectAdapter extends Binding<NetworkErrorPresenter> implements Provider<NetworkErrorPresenter>, MembersInjector<NetworkErrorPresenter> {

  /**
   * Filled by attach(); they stay null until the linker calls it, so get() and injectMembers()
   * must not run earlier.
   */
  public Binding<ADSNACPlugin> plugin;
  public Binding<Bus> bus;

  public NetworkErrorPresenter$$InjectAdapter() {
    // Keys are fully qualified class names, with the members key prefixed "members/". Not a
    // singleton, so every get() builds a new NetworkErrorPresenter.
    super(
      // provides
      "com.galdavan.accountcenter.network.errorhandler.NetworkErrorPresenter",
      // members
      "members/com.galdavan.accountcenter.network.errorhandler.NetworkErrorPresenter",
      // singleton
      false,
      // type
      NetworkErrorPresenter.class
    );
  }

  /**
   * Obtain constructor/field bindings, or linked bindings that are set via
   * the {@link dagger.Provides} methods in over arching module.
   * Invoked by the runtime prior to injection.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // NetworkErrorPresenter is passed as the requiring class, which Dagger names when it reports a
    // missing binding.
    plugin = (Binding<ADSNACPlugin>) linker.requestBinding(
        "com.galdavan.accountcenter.ADSNACPlugin", NetworkErrorPresenter.class, NetworkErrorPresenter$$InjectAdapter.class.getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding(
        "ads.com.squareup.otto.Bus", NetworkErrorPresenter.class, NetworkErrorPresenter$$InjectAdapter.class.getClassLoader());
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
    injectMembersBindings.add(bus);
  }

  /**
   * Returns a fully injected instance of NetworkErrorPresenter.
   * Invoked by the runtime when {@code Injector.get(NetworkErrorPresenter.class);}
   * is called and the key hasn't been previously returned.
   */
  @Override
  public NetworkErrorPresenter get() {
    // The constructor already calls Injector.inject(this), so plugin and bus are assigned once
    // there and again by injectMembers below.
    NetworkErrorPresenter result = new NetworkErrorPresenter();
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
  public void injectMembers(NetworkErrorPresenter object) {
    // Overwrites whatever the constructor's own injection assigned.
    object.plugin = plugin.get();
    object.bus = bus.get();
  }

}
