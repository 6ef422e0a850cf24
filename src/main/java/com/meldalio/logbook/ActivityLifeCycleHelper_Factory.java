package com.meldalio.logbook;

import Fc.a_2;

import android.app.Application;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import uc.d_2;

/**
 * Every get() builds a new helper, pulling an Application and a CurrentActivityProvider from the
 * providers each time.
 */
public final class ActivityLifeCycleHelper_Factory implements d_2 {
    private final a_2 applicationProvider;
    private final a_2 currentActivityProvider;

    @Override
    public ActivityLifeCycleHelper get() {
        return newInstance((Application) applicationProvider.get(),
                (CurrentActivityProvider) currentActivityProvider.get());
    }

    public ActivityLifeCycleHelper_Factory(a_2 applicationProvider,
            a_2 currentActivityProvider) {
        this.applicationProvider = applicationProvider;
        this.currentActivityProvider = currentActivityProvider;
    }

    public static ActivityLifeCycleHelper_Factory create(a_2 applicationProvider,
            a_2 currentActivityProvider) {
        return new ActivityLifeCycleHelper_Factory(applicationProvider, currentActivityProvider);
    }

    /**
     * Static entry for callers that already hold both dependencies and need no provider lookup.
     * Arguments go to the constructor in the same order.
     */
    public static ActivityLifeCycleHelper newInstance(Application application,
            CurrentActivityProvider currentActivityProvider) {
        return new ActivityLifeCycleHelper(application, currentActivityProvider);
    }
}
