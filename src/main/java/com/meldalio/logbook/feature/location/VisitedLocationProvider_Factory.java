package com.meldalio.logbook.feature.location;

import com.meldalio.android.database.DataService;

import Ic.a_2;

import xc.d_2;

public final class VisitedLocationProvider_Factory implements d_2 {
  private final a_2 dataServiceProvider;

  public VisitedLocationProvider_Factory(a_2 dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public VisitedLocationProvider get() {
    // Each call returns a new VisitedLocationProvider. If get() returns something other than a
    // DataService, the cast throws ClassCastException.
    return newInstance((DataService) dataServiceProvider.get());
  }

  public static VisitedLocationProvider_Factory create(
      a_2 dataServiceProvider) {
    return new VisitedLocationProvider_Factory(dataServiceProvider);
  }

  public static VisitedLocationProvider newInstance(DataService dataService) {
    return new VisitedLocationProvider(dataService);
  }
}
