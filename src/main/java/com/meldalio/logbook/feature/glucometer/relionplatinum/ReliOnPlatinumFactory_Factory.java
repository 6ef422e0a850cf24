/*
 * Builds ReliOnPlatinumFactory objects for Dagger from one CurrentTimeProvider dependency. create
 * wraps the Provider, and each get call fetches the time provider and constructs a factory through
 * newInstance.
 */
package com.meldalio.logbook.feature.glucometer.relionplatinum;

import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReliOnPlatinumFactory_Factory implements Factory<ReliOnPlatinumFactory> {
    private final Provider<CurrentTimeProvider> currentTimeProvider;

    private ReliOnPlatinumFactory_Factory(Provider<CurrentTimeProvider> provider) {
        this.currentTimeProvider = provider;
    }

    @Override
    public ReliOnPlatinumFactory get() {
        // Each call asks the Provider again and builds a new factory, so no instance is cached
        // here.
        return newInstance(this.currentTimeProvider.get());
    }

    public static ReliOnPlatinumFactory_Factory create(Provider<CurrentTimeProvider> provider) {
        return new ReliOnPlatinumFactory_Factory(provider);
    }

    public static ReliOnPlatinumFactory newInstance(CurrentTimeProvider currentTimeProvider) {
        return new ReliOnPlatinumFactory(currentTimeProvider);
    }
}
