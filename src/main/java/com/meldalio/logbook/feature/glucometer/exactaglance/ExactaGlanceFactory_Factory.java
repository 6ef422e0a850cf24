package com.meldalio.logbook.feature.glucometer.exactaglance;

import com.meldalio.time.core.CurrentTimeProvider;

import zt.d_2;
import zt.g_2;

public final class ExactaGlanceFactory_Factory implements d_2 {
    private final g_2 currentTimeProvider;

    private ExactaGlanceFactory_Factory(g_2 currentTimeProvider) {
        this.currentTimeProvider = currentTimeProvider;
    }

    public static ExactaGlanceFactory_Factory create(g_2 currentTimeProvider) {
        return new ExactaGlanceFactory_Factory(currentTimeProvider);
    }

    public static ExactaGlanceFactory newInstance(CurrentTimeProvider currentTimeProvider) {
        return new ExactaGlanceFactory(currentTimeProvider);
    }

    @Override // zt.d_2
    public ExactaGlanceFactory get() {
        // Each call pulls a CurrentTimeProvider from the g_2 and builds a new ExactaGlanceFactory.
        // A g_2 that yields another type throws ClassCastException here.
        return newInstance((CurrentTimeProvider) this.currentTimeProvider.get());
    }
}
