package com.meldalio.logbook.feature.regulatory.detail.logbook;

import com.meldalio.buildconfig.AppBuildConfig;

import zt.d_2;
import zt.g_2;

/**
 * The app build config is fetched from its provider each time get() runs, never at create(). Each
 * call yields a new LogbookProductIdentificationProvider.
 */
public final class LogbookProductIdentificationProvider_Factory implements d_2 {
    private final g_2 appBuildConfigProvider;

    private LogbookProductIdentificationProvider_Factory(g_2 appBuildConfigProvider) {
        this.appBuildConfigProvider = appBuildConfigProvider;
    }

    @Override
    public LogbookProductIdentificationProvider get() {
        return newInstance((AppBuildConfig) appBuildConfigProvider.get());
    }

    public static LogbookProductIdentificationProvider_Factory create(g_2 appBuildConfigProvider) {
        return new LogbookProductIdentificationProvider_Factory(appBuildConfigProvider);
    }

    public static LogbookProductIdentificationProvider newInstance(AppBuildConfig appBuildConfig) {
        return new LogbookProductIdentificationProvider(appBuildConfig);
    }
}
