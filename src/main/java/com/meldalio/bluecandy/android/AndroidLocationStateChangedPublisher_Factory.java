package com.meldalio.bluecandy.android;

import android.content.Context;

import zt.d_2;
import zt.g_2;

/**
 * Each get call builds a new AndroidLocationStateChangedPublisher; no instance is cached between
 * calls.
 */
public final class AndroidLocationStateChangedPublisher_Factory implements d_2 {
    private final g_2 contextProvider;
    private final g_2 locationProvider;

    private AndroidLocationStateChangedPublisher_Factory(g_2 contextProvider, g_2 locationProvider) {
        this.contextProvider = contextProvider;
        this.locationProvider = locationProvider;
    }

    public static AndroidLocationStateChangedPublisher_Factory create(g_2 contextProvider, g_2 locationProvider) {
        return new AndroidLocationStateChangedPublisher_Factory(contextProvider, locationProvider);
    }

    public static AndroidLocationStateChangedPublisher newInstance(Context context, LocationProvider locationProvider) {
        return new AndroidLocationStateChangedPublisher(context, locationProvider);
    }

    @Override
    public AndroidLocationStateChangedPublisher get() {
        // Both providers are read on every call, and a provider returning another type fails here
        // with ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (LocationProvider) this.locationProvider.get());
    }
}
