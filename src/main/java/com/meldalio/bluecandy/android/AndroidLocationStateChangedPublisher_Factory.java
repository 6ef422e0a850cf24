/*
 * Builds AndroidLocationStateChangedPublisher objects for dagger from a Context provider and a
 * LocationProvider provider. create wraps the two providers. get reads both of them on every call
 * and hands the results to newInstance, which constructs a fresh publisher each time.
 */
package com.meldalio.bluecandy.android;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidLocationStateChangedPublisher_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider locationProvider;

    private AndroidLocationStateChangedPublisher_Factory(Provider contextProvider, Provider locationProvider) {
        this.contextProvider = contextProvider;
        this.locationProvider = locationProvider;
    }

    public static AndroidLocationStateChangedPublisher_Factory create(Provider contextProvider, Provider locationProvider) {
        return new AndroidLocationStateChangedPublisher_Factory(contextProvider, locationProvider);
    }

    public static AndroidLocationStateChangedPublisher newInstance(Context context, LocationProvider locationProvider) {
        return new AndroidLocationStateChangedPublisher(context, locationProvider);
    }

    @Override
    public AndroidLocationStateChangedPublisher get() {
        // The casts assume the providers yield a Context and a LocationProvider; any other type
        // throws ClassCastException here.
        return newInstance((Context) this.contextProvider.get(), (LocationProvider) this.locationProvider.get());
    }
}
