package com.meldalio.logbook.common.countly;

import com.meldalio.buildconfig.AppBuildConfig;

import zt.d_2;
import zt.g_2;

public final class CountlyConfigProvider_Factory implements d_2 {
    private final g_2 buildConfigProvider;

    private CountlyConfigProvider_Factory(g_2 buildConfigProvider) {
        this.buildConfigProvider = buildConfigProvider;
    }

    public static CountlyConfigProvider_Factory create(g_2 buildConfigProvider) {
        return new CountlyConfigProvider_Factory(buildConfigProvider);
    }

    public static CountlyConfigProvider newInstance(AppBuildConfig appBuildConfig) {
        return new CountlyConfigProvider(appBuildConfig);
    }

    @Override
    public CountlyConfigProvider get() {
        // Each call builds a new CountlyConfigProvider. If the held value is not an
        // AppBuildConfig, the cast throws ClassCastException here.
        return newInstance((AppBuildConfig) this.buildConfigProvider.get());
    }
}
