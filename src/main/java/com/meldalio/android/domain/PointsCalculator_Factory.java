/*
 * Dagger factory for PointsCalculator. create keeps the provider of the entity log entry
 * converter, and each get call fetches a converter and builds a new calculator through
 * newInstance.
 */
package com.meldalio.android.domain;

import com.meldalio.android.domain.logentry.entity.EntityLogEntryConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PointsCalculator_Factory implements Factory {
    private final Provider logEntryConverterProvider;

    private PointsCalculator_Factory(Provider logEntryConverterProvider) {
        this.logEntryConverterProvider = logEntryConverterProvider;
    }

    public static PointsCalculator_Factory create(Provider logEntryConverterProvider) {
        return new PointsCalculator_Factory(logEntryConverterProvider);
    }

    public static PointsCalculator newInstance(EntityLogEntryConverter entityLogEntryConverter) {
        return new PointsCalculator(entityLogEntryConverter);
    }

    @Override
    public PointsCalculator get() {
        // The raw Provider yields Object, so a converter of any other type fails at this cast.
        return newInstance((EntityLogEntryConverter) this.logEntryConverterProvider.get());
    }
}
