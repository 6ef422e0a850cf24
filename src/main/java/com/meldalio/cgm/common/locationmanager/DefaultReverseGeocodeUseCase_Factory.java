/*
 * Builds a DefaultReverseGeocodeUseCase from an Android Geocoder supplied by a Provider. The
 * Geocoder is fetched anew on each get(), and the use case is constructed through newInstance.
 */
package com.meldalio.cgm.common.locationmanager;

import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultReverseGeocodeUseCase_Factory implements Factory {
  private final Provider geocoderProvider;

  private DefaultReverseGeocodeUseCase_Factory(Provider geocoderProvider) {
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public DefaultReverseGeocodeUseCase get() {
    // Casts the raw Provider's Object; a binding that is not a Geocoder fails here with
    // ClassCastException.
    return newInstance((Geocoder) geocoderProvider.get());
  }

  public static DefaultReverseGeocodeUseCase_Factory create(Provider geocoderProvider) {
    return new DefaultReverseGeocodeUseCase_Factory(geocoderProvider);
  }

  public static DefaultReverseGeocodeUseCase newInstance(Geocoder geocoder) {
    return new DefaultReverseGeocodeUseCase(geocoder);
  }
}
