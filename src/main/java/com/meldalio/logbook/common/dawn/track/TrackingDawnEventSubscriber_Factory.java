package com.meldalio.logbook.common.dawn.track;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import di.Factory;
import di.Provider2;

/**
 * Builds a TrackingDawnEventSubscriber. The constructor is private, so factories come only from
 * create.
 */
public final class TrackingDawnEventSubscriber_Factory implements Factory {
    private final Provider2 enabledFeatureProvider;

    private TrackingDawnEventSubscriber_Factory(Provider2 enabledFeatureProvider) {
        this.enabledFeatureProvider = enabledFeatureProvider;
    }

    public static TrackingDawnEventSubscriber_Factory create(Provider2 enabledFeatureProvider) {
        return new TrackingDawnEventSubscriber_Factory(enabledFeatureProvider);
    }

    public static TrackingDawnEventSubscriber newInstance(EnabledFeatureProvider enabledFeatureProvider) {
        return new TrackingDawnEventSubscriber(enabledFeatureProvider);
    }

    /**
     * Every call reads the provider again and returns a new subscriber. A value that is not an
     * EnabledFeatureProvider fails the cast.
     */
    @Override
    public TrackingDawnEventSubscriber get() {
        return newInstance((EnabledFeatureProvider) this.enabledFeatureProvider.get());
    }
}
