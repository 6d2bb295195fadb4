/*
 * Supplies the app-wide Dagger singletons, all built from the VSApplication passed to the
 * constructor. One DataKit is created and its value store, settings store and disk cache are
 * handed out from it, so they share one storage instance. The shop API loader and the config
 * holder are each built from an ApiConfigBuilder pointed at a URL from string resources, and both
 * take the ISessionManager. AccountService is taken from the loader, and UserInfoDataSource
 * combines it with DataKit and the session manager.
 */
package com.obnolix.vsaa.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import com.obnolix.vsaa.R
import com.obnolix.vsaa.common.VSApplication
import javax.inject.Named
import javax.inject.Singleton
import unnamed.AbSpecManager
import unnamed.AccountService
import unnamed.ApiConfigBuilder
import unnamed.AppConfigHolder2
import unnamed.AppConfigHolderImpl
import unnamed.ApplicationTracker
import unnamed.DataKit
import unnamed.DataKitFactory
import unnamed.DiskCache
import unnamed.ISessionManager
import unnamed.ImageLoader2
import unnamed.LocalyticsAnalyticsTracker
import unnamed.SessionManager
import unnamed.SettingsStore
import unnamed.ShopApiLoader
import unnamed.ShopApiLoaderImpl
import unnamed.UserInfoDataSource
import unnamed.ValueStore
import unnamed.ViewContext

/**
 * Every provider that needs a context or resources reads it from this application instance, so the
 * module has to be created with the running application.
 */
@Module
class ApplicationModule(val application: VSApplication) {

    @Provides
    @Singleton
    fun provideAbActiveService() : AbSpecManager {
        return application.abActiveService
    }

    @Provides
    @Singleton
    fun provideAccountService(shopApiLoader: ShopApiLoader) : AccountService {
        // This does not build a separate service: it returns the one owned by the singleton
        // ShopApiLoader, so it shares that loader's configuration and session manager.
        return shopApiLoader.accountService
    }

    @Provides
    @Singleton
    fun provideApplication() : VSApplication {
        return application
    }

    @Provides
    @Singleton
    fun provideStorage() : ViewContext {
        // The ViewContext binding is met by an ImageLoader2 instance.
        return ImageLoader2(application)
    }

    @Provides
    @Singleton
    fun provideDataStore(dataKit: DataKit) : ValueStore {
        // ValueStore, SettingsStore and DiskCache are all read from the single DataKit provided
        // below, rather than each building its own storage.
        return dataKit.valueStore
    }

    @Provides
    @Singleton
    fun provideTracker() : ApplicationTracker {
        return ApplicationTracker(application)
    }

    @Provides
    @Singleton
    fun provideBaseContext() : Context {
        return application.baseContext
    }

    @Provides
    @Singleton
    fun provideDataKit() : DataKit {
        return DataKitFactory.create(application, 100)
    }

    @Provides
    @Singleton
    fun provideDataManager(dataKit: DataKit) : SettingsStore {
        return dataKit.settingsStore
    }

    @Provides
    @Singleton
    fun provideDiskCache(dataKit: DataKit) : DiskCache {
        return dataKit.diskCache
    }

    @Provides
    @Singleton
    fun provideConfigService(sessionManager: ISessionManager) : AppConfigHolder2 {
        // Logging and brand are set on the builder before it is passed to AppConfigHolderImpl, so
        // they are in place when the holder is constructed.
        val builder: ApiConfigBuilder = ApiConfigBuilder(application, application.getString(R.string.config_url))
        builder.setLogging(false)
        builder.setBrand("VS")
        return AppConfigHolderImpl(builder, sessionManager)
    }

    @Provides
    @Singleton
    fun provideSessionManager() : SessionManager {
        return SessionManager.newInstance(application)
    }

    @Provides
    @Singleton
    fun provideShopApiLoader(sessionManager: ISessionManager) : ShopApiLoader {
        // This follows the same pattern as the config holder, but uses its own URL and also sets a
        // version on the builder.
        val builder: ApiConfigBuilder = ApiConfigBuilder(application, application.getString(R.string.shop_api_url))
        builder.setVersion("7.7.0.363")
        builder.setLogging(false)
        builder.setBrand("VS")
        return ShopApiLoaderImpl(builder, sessionManager)
    }

    @Provides
    @Singleton
    fun provideUserInfoDataSource(accountService: AccountService, dataKit: DataKit, sessionManager: ISessionManager) : UserInfoDataSource {
        return UserInfoDataSource.newInstance(accountService, dataKit, sessionManager)
    }

    @Provides
    @Singleton
    fun provideAppConfig(vsApplication: VSApplication, @Named(value = "debugStatus") debugStatus: Boolean) : LocalyticsAnalyticsTracker {
        return LocalyticsAnalyticsTracker(vsApplication, debugStatus)
    }

    @Provides
    @Named(value = "debugStatus")
    fun provideDebugStatus() : Boolean {
        return false
    }
}
