/*
 * Creates VisitedLocationProvider objects for Dagger from a single DataService provider, resolving
 * it on each get call and passing it to newInstance, which builds a new instance every time.
 */
package com.meldalio.logbook.feature.location;

import com.meldalio.android.database.DataService;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class VisitedLocationProvider_Factory implements Factory {
  private final Provider dataServiceProvider;

  public VisitedLocationProvider_Factory(Provider dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public VisitedLocationProvider get() {
    return newInstance((DataService) dataServiceProvider.get());
  }

  public static VisitedLocationProvider_Factory create(
      Provider dataServiceProvider) {
    return new VisitedLocationProvider_Factory(dataServiceProvider);
  }

  /**
   * Lets code that already holds a DataService build the object without going through a provider.
   */
  public static VisitedLocationProvider newInstance(DataService dataService) {
    return new VisitedLocationProvider(dataService);
  }
}
