/*
 * Creates TimeInRangeGraphCoordinator instances for Dagger from a single EnabledFeatureProvider
 * provider. get() resolves that provider and passes the result to newInstance, which calls the
 * coordinator's constructor.
 */
package com.meldalio.logbook.feature.timeinrange.graph;

import dagger.internal.Factory;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import javax.inject.Provider;

public final class TimeInRangeGraphCoordinator_Factory implements Factory<TimeInRangeGraphCoordinator> {
    private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

    public TimeInRangeGraphCoordinator_Factory(
            Provider<EnabledFeatureProvider> enabledFeatureProvider) {
        this.enabledFeatureProvider = enabledFeatureProvider;
    }

    @Override
    public TimeInRangeGraphCoordinator get() {
        // Each call builds a new coordinator. Sharing one instance has to come from a scoped
        // binding around this factory.
        return newInstance(enabledFeatureProvider.get());
    }

    public static TimeInRangeGraphCoordinator_Factory create(
            Provider<EnabledFeatureProvider> enabledFeatureProvider) {
        return new TimeInRangeGraphCoordinator_Factory(enabledFeatureProvider);
    }

    public static TimeInRangeGraphCoordinator newInstance(
            EnabledFeatureProvider enabledFeatureProvider) {
        return new TimeInRangeGraphCoordinator(enabledFeatureProvider);
    }
}
