/*
 * Creates DefaultReverseGeocodeUseCase objects for Dagger from two Providers, one for the Android
 * Geocoder and one for the DispatcherProvider. create stores both; each get call reads a value
 * from each Provider and hands the pair to newInstance, which calls the use case constructor
 * directly.
 */
package com.meldalio.common.location;

import android.location.Geocoder;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class DefaultReverseGeocodeUseCase_Factory implements Factory {
    private final Provider dispatcherProvider;
    private final Provider geocoderProvider;

    /**
     * Geocoder comes first and dispatcher second, matching newInstance. If the two are swapped in
     * create, the casts in get throw ClassCastException.
     */
    private DefaultReverseGeocodeUseCase_Factory(Provider geocoderProvider, Provider dispatcherProvider) {
        this.geocoderProvider = geocoderProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static DefaultReverseGeocodeUseCase_Factory create(Provider geocoderProvider, Provider dispatcherProvider) {
        return new DefaultReverseGeocodeUseCase_Factory(geocoderProvider, dispatcherProvider);
    }

    public static DefaultReverseGeocodeUseCase newInstance(Geocoder geocoder, DispatcherProvider dispatcherProvider) {
        return new DefaultReverseGeocodeUseCase(geocoder, dispatcherProvider);
    }

    @Override
    public DefaultReverseGeocodeUseCase get() {
        return newInstance((Geocoder) this.geocoderProvider.get(), (DispatcherProvider) this.dispatcherProvider.get());
    }
}
