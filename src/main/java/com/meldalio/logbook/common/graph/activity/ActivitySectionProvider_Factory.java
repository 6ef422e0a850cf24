/*
 * Supplies ActivitySectionProvider instances for dependency injection, each built around an
 * ActivitySectionStyleProvider taken from the held provider.
 */
package com.meldalio.logbook.common.graph.activity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivitySectionProvider_Factory implements Factory<ActivitySectionProvider> {
    private final Provider<ActivitySectionStyleProvider> activitySectionStyleProvider;

    private ActivitySectionProvider_Factory(
            Provider<ActivitySectionStyleProvider> activitySectionStyleProvider) {
        this.activitySectionStyleProvider = activitySectionStyleProvider;
    }

    @Override
    public ActivitySectionProvider get() {
        // Queries the style provider on every call and constructs a new ActivitySectionProvider
        // each time; whether the style provider is shared depends on that provider, not on this
        // factory.
        return newInstance(activitySectionStyleProvider.get());
    }

    public static ActivitySectionProvider_Factory create(
            Provider<ActivitySectionStyleProvider> activitySectionStyleProvider) {
        return new ActivitySectionProvider_Factory(activitySectionStyleProvider);
    }

    public static ActivitySectionProvider newInstance(
            ActivitySectionStyleProvider activitySectionStyleProvider) {
        return new ActivitySectionProvider(activitySectionStyleProvider);
    }
}
