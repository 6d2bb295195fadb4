/*
 * Dagger binding that both creates CachedImageLoader instances and fills their six injected
 * fields. The linker first calls attach to resolve each dependency binding by its fully qualified
 * key, and getDependencies then reports those bindings for graph checks. get or injectMembers
 * finally copy each binding's value into the matching public field. attach must run before get or
 * injectMembers, because the binding fields are null until then.
 */
package com.galdavan.accountcenter.ui;

import ads.dagger.MembersInjector;
import ads.dagger.internal.Binding;
import ads.dagger.internal.Linker;
import ads.javax.inject.Provider;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.configuration.settings.BaseConfigUrl;

import java.util.Set;

/**
 * Class that handles the interaction between dagger and CachedImageLoader
 */
public final class CachedImageLoader$$InjectAdapter extends Binding<CachedImageLoader> implements Provider<CachedImageLoader>, MembersInjector<CachedImageLoader> {
    /**
     * One resolved binding for each injected field of CachedImageLoader; each one is null until
     * attach runs.
     */
    public Binding<GliderLoader> gliderLoader;
    public Binding<ImageLoader> imageLoader;
    public Binding<BaseConfigUrl> baseConfigUrl;
    public Binding<DigitalCardProperties> digitalCardProperties;
    public Binding<ADSNACPlugin> plugin;
    public Binding<ConfigMapper> configMapper;

    public CachedImageLoader$$InjectAdapter() {
        // The first key lets the graph provide new instances and the second covers members
        // injection. false marks the binding as not singleton, so each get call builds a new
        // loader.
        super("com.galdavan.accountcenter.ui.CachedImageLoader", "members/com.galdavan.accountcenter.ui.CachedImageLoader", false, CachedImageLoader.class);
    }

    @Override
    public void attach(Linker linker) {
        // Each key is the fully qualified class name of the field type; the unchecked cast relies
        // on that key resolving to a binding of that type.
        gliderLoader = (Binding<GliderLoader>) linker.requestBinding("com.galdavan.accountcenter.ui.GliderLoader", CachedImageLoader.class, CachedImageLoader$$InjectAdapter.class.getClassLoader());
        imageLoader = (Binding<ImageLoader>) linker.requestBinding("com.galdavan.accountcenter.ui.ImageLoader", CachedImageLoader.class, CachedImageLoader$$InjectAdapter.class.getClassLoader());
        baseConfigUrl = (Binding<BaseConfigUrl>) linker.requestBinding("com.galdavan.accountcenter.configuration.settings.BaseConfigUrl", CachedImageLoader.class, CachedImageLoader$$InjectAdapter.class.getClassLoader());
        digitalCardProperties = (Binding<DigitalCardProperties>) linker.requestBinding("com.galdavan.accountcenter.ui.DigitalCardProperties", CachedImageLoader.class, CachedImageLoader$$InjectAdapter.class.getClassLoader());
        plugin = (Binding<ADSNACPlugin>) linker.requestBinding("com.galdavan.accountcenter.ADSNACPlugin", CachedImageLoader.class, CachedImageLoader$$InjectAdapter.class.getClassLoader());
        configMapper = (Binding<ConfigMapper>) linker.requestBinding("com.galdavan.accountcenter.configuration.model.ConfigMapper", CachedImageLoader.class, CachedImageLoader$$InjectAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All six go into the members-injection set and none into getBindings, since the loader is
        // built with a no-argument constructor.
        injectMembersBindings.add(gliderLoader);
        injectMembersBindings.add(imageLoader);
        injectMembersBindings.add(baseConfigUrl);
        injectMembersBindings.add(digitalCardProperties);
        injectMembersBindings.add(plugin);
        injectMembersBindings.add(configMapper);
    }

    @Override
    public CachedImageLoader get() {
        CachedImageLoader result = new CachedImageLoader();
        // CachedImageLoader's own constructor already calls Injector.inject(this); this call then
        // assigns the fields from these bindings.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(CachedImageLoader object) {
        object.gliderLoader = gliderLoader.get();
        object.imageLoader = imageLoader.get();
        object.baseConfigUrl = baseConfigUrl.get();
        object.digitalCardProperties = digitalCardProperties.get();
        object.plugin = plugin.get();
        object.configMapper = configMapper.get();
    }
}
