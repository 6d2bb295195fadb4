/*
 * Warms image caches for offline use by handing three URLs to a preloader together with the
 * application context. The spinner image URL comes from configuration, and the card front and back
 * URLs come from DigitalCardProperties. The injected fields are filled in the constructor through
 * Injector.inject, so cacheOfflineImages relies on that injection having completed.
 */
package com.galdavan.accountcenter.ui;

import ads.javax.inject.Inject;

import com.galdavan.accountcenter.ADSNACPlugin;
import com.galdavan.accountcenter.Injector;
import com.galdavan.accountcenter.configuration.model.ConfigMapper;
import com.galdavan.accountcenter.configuration.settings.BaseConfigUrl;
import com.galdavan.accountcenter.utility.Utility;

/**
 * Loads images required for the application and caches them for offline use.
 */
public class CachedImageLoader
{
    @Inject
    public GliderLoader gliderLoader;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public BaseConfigUrl baseConfigUrl;
    @Inject
    public DigitalCardProperties digitalCardProperties;
    @Inject
    public ADSNACPlugin plugin;
    @Inject
    public ConfigMapper configMapper;
    
    public CachedImageLoader()
    {
        Injector.inject(this);
    }
    
    
    /**
     * Pre-caches the spinner and digital card images for use during
     * potential loss of connectivity.
     */
    public void cacheOfflineImages()
    {
        // The spinner goes through gliderLoader, while the two card faces below go through
        // imageLoader.
        gliderLoader.preCacheImage(plugin.getApplication().getApplicationContext(), Utility.getImageUrl(baseConfigUrl, configMapper.get("digitalCardDisplaySpinner").toString()));
        imageLoader.preCacheImage(plugin.getApplication().getApplicationContext(), digitalCardProperties.getCardFrontImageUrl());
        imageLoader.preCacheImage(plugin.getApplication().getApplicationContext(), digitalCardProperties.getCardBackImageUrl());
    }
}
