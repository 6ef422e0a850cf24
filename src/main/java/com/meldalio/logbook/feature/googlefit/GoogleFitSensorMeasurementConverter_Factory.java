/*
 * Makes GoogleFitSensorMeasurementConverter objects for Dagger. Each one is built around a
 * CurrentTimeProvider fetched from the stored Provider when get is called.
 */
package com.meldalio.logbook.feature.googlefit;

import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleFitSensorMeasurementConverter_Factory implements Factory<GoogleFitSensorMeasurementConverter> {
    private final Provider<CurrentTimeProvider> currentTimeProvider;

    private GoogleFitSensorMeasurementConverter_Factory(Provider<CurrentTimeProvider> provider) {
        this.currentTimeProvider = provider;
    }

    @Override
    public GoogleFitSensorMeasurementConverter get() {
        // No caching happens here; every call builds a new converter.
        return newInstance(this.currentTimeProvider.get());
    }

    public static GoogleFitSensorMeasurementConverter_Factory create(Provider<CurrentTimeProvider> provider) {
        return new GoogleFitSensorMeasurementConverter_Factory(provider);
    }

    /**
     * Builds the converter directly when a CurrentTimeProvider is already at hand.
     */
    public static GoogleFitSensorMeasurementConverter newInstance(CurrentTimeProvider currentTimeProvider) {
        return new GoogleFitSensorMeasurementConverter(currentTimeProvider);
    }
}
