/*
 * Supplies an android.location.Geocoder to Dagger. get() fetches a Context from the provider, and
 * the static providesGeocoder passes it to LocationManagerModule.Companion and then null-checks
 * the result.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.locationmanager;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds no module instance, because the Companion method is reached statically, so the Context
 * provider is its only state.
 */
public final class LocationManagerModule_Companion_ProvidesGeocoderFactory implements Factory<Geocoder> {
  private final Provider<Context> contextProvider;

  private LocationManagerModule_Companion_ProvidesGeocoderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    return providesGeocoder(contextProvider.get());
  }

  public static LocationManagerModule_Companion_ProvidesGeocoderFactory create(
      Provider<Context> contextProvider) {
    return new LocationManagerModule_Companion_ProvidesGeocoderFactory(contextProvider);
  }

  public static Geocoder providesGeocoder(Context context) {
    Geocoder geocoder = LocationManagerModule.Companion.providesGeocoder(context);
    Preconditions.checkNotNull(geocoder);
    return geocoder;
  }
}
