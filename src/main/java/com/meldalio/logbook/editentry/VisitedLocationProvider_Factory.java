/*
 * Creates VisitedLocationProvider objects from a DataService. get() asks the held provider for a
 * DataService on each call, and newInstance takes one the caller supplies.
 */
package com.meldalio.logbook.editentry;

import com.meldalio.android.database.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitedLocationProvider_Factory implements Factory<VisitedLocationProvider> {
  private final Provider<DataService> dataServiceProvider;

  public VisitedLocationProvider_Factory(Provider<DataService> dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  public static VisitedLocationProvider_Factory create(Provider<DataService> dataServiceProvider) {
    return new VisitedLocationProvider_Factory(dataServiceProvider);
  }

  public static VisitedLocationProvider newInstance(DataService dataService) {
    return new VisitedLocationProvider(dataService);
  }

  @Override
  public VisitedLocationProvider get() {
    // Nothing is cached, so each get() call builds a new VisitedLocationProvider.
    return newInstance(dataServiceProvider.get());
  }
}
