package com.meldalio.logbook.feature.glucometer.exactaglance;

import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExactaGlanceFactory_Factory implements Factory {
    private final Provider currentTimeProvider;

    private ExactaGlanceFactory_Factory(Provider currentTimeProvider) {
        this.currentTimeProvider = currentTimeProvider;
    }

    public static ExactaGlanceFactory_Factory create(Provider currentTimeProvider) {
        return new ExactaGlanceFactory_Factory(currentTimeProvider);
    }

    public static ExactaGlanceFactory newInstance(CurrentTimeProvider currentTimeProvider) {
        return new ExactaGlanceFactory(currentTimeProvider);
    }

    @Override // dagger.internal.Factory
    public ExactaGlanceFactory get() {
        // Each call pulls a CurrentTimeProvider from the Provider and builds a new ExactaGlanceFactory.
        // A Provider that yields another type throws ClassCastException here.
        return newInstance((CurrentTimeProvider) this.currentTimeProvider.get());
    }
}
