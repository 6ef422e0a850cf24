package com.meldalio.logbook.feature.location.providers;

import com.meldalio.android.database.DataService;

import zt.d_2;
import zt.g_2;

/**
 * Creates a new VisitedLocationProvider on every get(). The DataService is fetched from
 * dataServiceProvider at that moment, not when create runs.
 */
public final class VisitedLocationProvider_Factory implements d_2 {
  private final g_2 dataServiceProvider;

  private VisitedLocationProvider_Factory(g_2 dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public VisitedLocationProvider get() {
    return newInstance((DataService) dataServiceProvider.get());
  }

  public static VisitedLocationProvider_Factory create(g_2 dataServiceProvider) {
    return new VisitedLocationProvider_Factory(dataServiceProvider);
  }

  public static VisitedLocationProvider newInstance(DataService dataService) {
    return new VisitedLocationProvider(dataService);
  }
}
