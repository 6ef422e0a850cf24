/*
 * Produces LogbookProductIdentificationProvider instances from an AppBuildConfig reached through
 * one Dagger provider. get fetches the config on every call and hands it to newInstance, while
 * create just captures the provider for later use.
 */
package com.meldalio.logbook.feature.regulatory.detail.logbook;

import com.meldalio.buildconfig.AppBuildConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogbookProductIdentificationProvider_Factory implements Factory {
    private final Provider appBuildConfigProvider;

    private LogbookProductIdentificationProvider_Factory(Provider appBuildConfigProvider) {
        this.appBuildConfigProvider = appBuildConfigProvider;
    }

    @Override
    public LogbookProductIdentificationProvider get() {
        // The cast fails with ClassCastException if the provider yields something other than
        // AppBuildConfig.
        return newInstance((AppBuildConfig) appBuildConfigProvider.get());
    }

    public static LogbookProductIdentificationProvider_Factory create(Provider appBuildConfigProvider) {
        return new LogbookProductIdentificationProvider_Factory(appBuildConfigProvider);
    }

    public static LogbookProductIdentificationProvider newInstance(AppBuildConfig appBuildConfig) {
        return new LogbookProductIdentificationProvider(appBuildConfig);
    }
}
