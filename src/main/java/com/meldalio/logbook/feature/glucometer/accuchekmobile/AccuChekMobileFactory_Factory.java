/*
 * Builds the device factory object for Dagger. Each get() pulls a fresh value from the single
 * CurrentTimeProvider provider and hands it to newInstance, so every call yields a new factory
 * object. create() is the only way to obtain this factory, because its constructor is private.
 */
package com.meldalio.logbook.feature.glucometer.accuchekmobile;

import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekMobileFactory_Factory implements Factory<AccuChekMobileFactory> {
    private final Provider<CurrentTimeProvider> currentTimeProvider;

    private AccuChekMobileFactory_Factory(Provider<CurrentTimeProvider> currentTimeProvider) {
        this.currentTimeProvider = currentTimeProvider;
    }

    @Override
    public AccuChekMobileFactory get() {
        return newInstance(currentTimeProvider.get());
    }

    public static AccuChekMobileFactory_Factory create(
            Provider<CurrentTimeProvider> currentTimeProvider) {
        return new AccuChekMobileFactory_Factory(currentTimeProvider);
    }

    public static AccuChekMobileFactory newInstance(CurrentTimeProvider currentTimeProvider) {
        return new AccuChekMobileFactory(currentTimeProvider);
    }
}
