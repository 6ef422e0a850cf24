/*
 * Builds CountlyConfigProvider objects for Dagger: create wraps a provider of AppBuildConfig, and
 * each get call pulls a build config from it and hands it to newInstance, which calls the
 * constructor directly.
 */
package com.meldalio.logbook.common.countly;

import com.meldalio.buildconfig.AppBuildConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CountlyConfigProvider_Factory implements Factory {
    private final Provider buildConfigProvider;

    private CountlyConfigProvider_Factory(Provider buildConfigProvider) {
        this.buildConfigProvider = buildConfigProvider;
    }

    public static CountlyConfigProvider_Factory create(Provider buildConfigProvider) {
        return new CountlyConfigProvider_Factory(buildConfigProvider);
    }

    public static CountlyConfigProvider newInstance(AppBuildConfig appBuildConfig) {
        return new CountlyConfigProvider(appBuildConfig);
    }

    @Override
    public CountlyConfigProvider get() {
        // The cast throws ClassCastException if the wrapped provider yields anything other than an
        // AppBuildConfig.
        return newInstance((AppBuildConfig) this.buildConfigProvider.get());
    }
}
