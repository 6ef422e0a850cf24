package com.meldalio.cgm.common.locationmanager;

import android.location.Geocoder;

import zt.d_2;
import zt.g_2;

/**
 * Creates a new DefaultReverseGeocodeUseCase per get() call around the held Geocoder dependency.
 */
public final class DefaultReverseGeocodeUseCase_Factory implements d_2 {
  private final g_2 geocoderProvider;

  private DefaultReverseGeocodeUseCase_Factory(g_2 geocoderProvider) {
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public DefaultReverseGeocodeUseCase get() {
    // Throws ClassCastException when the held value is not an android Geocoder.
    return newInstance((Geocoder) geocoderProvider.get());
  }

  public static DefaultReverseGeocodeUseCase_Factory create(g_2 geocoderProvider) {
    return new DefaultReverseGeocodeUseCase_Factory(geocoderProvider);
  }

  public static DefaultReverseGeocodeUseCase newInstance(Geocoder geocoder) {
    return new DefaultReverseGeocodeUseCase(geocoder);
  }
}
