package com.meldalio.logbook.feature.glucometer.accuchekmobile;

import com.meldalio.time.core.CurrentTimeProvider;

import inject.Factory;
import inject.Provider2;

/**
 * Builds an AccuChekMobileFactory from a time provider. Nothing is cached, so every get() returns
 * a new factory.
 */
public final class AccuChekMobileFactory_Factory implements Factory<AccuChekMobileFactory> {
    private final Provider2<CurrentTimeProvider> currentTimeProvider;

    private AccuChekMobileFactory_Factory(Provider2<CurrentTimeProvider> currentTimeProvider) {
        this.currentTimeProvider = currentTimeProvider;
    }

    @Override
    public AccuChekMobileFactory get() {
        return newInstance(currentTimeProvider.get());
    }

    public static AccuChekMobileFactory_Factory create(
            Provider2<CurrentTimeProvider> currentTimeProvider) {
        return new AccuChekMobileFactory_Factory(currentTimeProvider);
    }

    /**
     * Skips the provider and wraps the given time source directly.
     */
    public static AccuChekMobileFactory newInstance(CurrentTimeProvider currentTimeProvider) {
        return new AccuChekMobileFactory(currentTimeProvider);
    }
}
