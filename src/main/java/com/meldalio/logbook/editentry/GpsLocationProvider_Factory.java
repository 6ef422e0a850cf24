/*
 * Dagger Factory that builds a GpsLocationProvider from a DataService and a
 * GpsLocationHttpService, each taken from its Provider. get() queries both providers on every call
 * and returns a new GpsLocationProvider each time; create is a static shorthand for the
 * constructor.
 */
package com.meldalio.logbook.editentry;

import com.meldalio.android.database.DataService;
import com.meldalio.android.net.GpsLocationHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GpsLocationProvider_Factory implements Factory<GpsLocationProvider> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<GpsLocationHttpService> gpsLocationHttpServiceProvider;

  public GpsLocationProvider_Factory(Provider<DataService> dataServiceProvider, Provider<GpsLocationHttpService> gpsLocationHttpServiceProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later in get().
    assert dataServiceProvider != null;
    this.dataServiceProvider = dataServiceProvider;
    assert gpsLocationHttpServiceProvider != null;
    this.gpsLocationHttpServiceProvider = gpsLocationHttpServiceProvider;
  }

  @Override
  public GpsLocationProvider get() {
    return new GpsLocationProvider(dataServiceProvider.get(), gpsLocationHttpServiceProvider.get());
  }

  public static Factory<GpsLocationProvider> create(Provider<DataService> dataServiceProvider, Provider<GpsLocationHttpService> gpsLocationHttpServiceProvider) {
    return new GpsLocationProvider_Factory(dataServiceProvider, gpsLocationHttpServiceProvider);
  }
}
