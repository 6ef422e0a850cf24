/*
 * Builds ActivityLifeCycleHelper objects from an Application and a CurrentActivityProvider, both
 * pulled from typed javax.inject providers on each get(). Because the providers are generic, get()
 * needs no casts, unlike the raw-Provider factories.
 */
package com.meldalio.logbook;

import android.app.Application;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityLifeCycleHelper_Factory implements Factory<ActivityLifeCycleHelper> {
    private final Provider<Application> applicationProvider;
    private final Provider<CurrentActivityProvider> currentActivityProvider;

    @Override
    public ActivityLifeCycleHelper get() {
        // The Application is requested before the CurrentActivityProvider, and a new helper is
        // built on every call; this class keeps no reference to it.
        return newInstance(applicationProvider.get(),
                currentActivityProvider.get());
    }

    public ActivityLifeCycleHelper_Factory(Provider<Application> applicationProvider,
            Provider<CurrentActivityProvider> currentActivityProvider) {
        this.applicationProvider = applicationProvider;
        this.currentActivityProvider = currentActivityProvider;
    }

    public static ActivityLifeCycleHelper_Factory create(Provider<Application> applicationProvider,
            Provider<CurrentActivityProvider> currentActivityProvider) {
        return new ActivityLifeCycleHelper_Factory(applicationProvider, currentActivityProvider);
    }

    /**
     * Static route to the constructor for callers that already hold both values.
     */
    public static ActivityLifeCycleHelper newInstance(Application application,
            CurrentActivityProvider currentActivityProvider) {
        return new ActivityLifeCycleHelper(application, currentActivityProvider);
    }
}
