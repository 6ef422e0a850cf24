/*
 * Supplies DefaultBrazeTrack instances to a Dagger graph from a Context provider and a provider of
 * EnabledFeatureProvider. create only stores the two providers, and get resolves both on each call
 * and hands them to newInstance, which constructs a new tracker.
 */
package com.meldalio.logbook.feature.braze;

import android.content.Context;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultBrazeTrack_Factory implements Factory {
    private final Provider contextProvider;
    /**
     * Holds a Provider that yields an EnabledFeatureProvider, not the feature provider itself; get
     * unwraps it.
     */
    private final Provider enabledFeatureProvider;

    private DefaultBrazeTrack_Factory(Provider contextProvider, Provider enabledFeatureProvider) {
        this.contextProvider = contextProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
    }

    public static DefaultBrazeTrack_Factory create(Provider contextProvider, Provider enabledFeatureProvider) {
        return new DefaultBrazeTrack_Factory(contextProvider, enabledFeatureProvider);
    }

    public static DefaultBrazeTrack newInstance(Context context, EnabledFeatureProvider enabledFeatureProvider) {
        return new DefaultBrazeTrack(context, enabledFeatureProvider);
    }

    @Override
    public DefaultBrazeTrack get() {
        return newInstance((Context) this.contextProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get());
    }
}
