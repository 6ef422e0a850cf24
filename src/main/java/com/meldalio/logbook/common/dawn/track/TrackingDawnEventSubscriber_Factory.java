/*
 * Builds TrackingDawnEventSubscriber objects: create keeps a provider of EnabledFeatureProvider,
 * and get fetches from it on every call, casts the value and hands it to newInstance, so each call
 * yields a new subscriber.
 */
package com.meldalio.logbook.common.dawn.track;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackingDawnEventSubscriber_Factory implements Factory {
    private final Provider enabledFeatureProvider;

    private TrackingDawnEventSubscriber_Factory(Provider enabledFeatureProvider) {
        this.enabledFeatureProvider = enabledFeatureProvider;
    }

    public static TrackingDawnEventSubscriber_Factory create(Provider enabledFeatureProvider) {
        return new TrackingDawnEventSubscriber_Factory(enabledFeatureProvider);
    }

    public static TrackingDawnEventSubscriber newInstance(EnabledFeatureProvider enabledFeatureProvider) {
        return new TrackingDawnEventSubscriber(enabledFeatureProvider);
    }

    @Override
    public TrackingDawnEventSubscriber get() {
        // A value of another type fails the cast with ClassCastException.
        return newInstance((EnabledFeatureProvider) this.enabledFeatureProvider.get());
    }
}
