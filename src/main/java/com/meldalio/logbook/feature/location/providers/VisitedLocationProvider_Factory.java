/*
 * Builds a new VisitedLocationProvider on each get() from the one value its Provider yields, cast
 * to DataService. A value of another type throws ClassCastException at get(), not at create.
 */
package com.meldalio.logbook.feature.location.providers;

import com.meldalio.android.database.DataService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VisitedLocationProvider_Factory implements Factory {
  private final Provider dataServiceProvider;

  private VisitedLocationProvider_Factory(Provider dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public VisitedLocationProvider get() {
    return newInstance((DataService) dataServiceProvider.get());
  }

  public static VisitedLocationProvider_Factory create(Provider dataServiceProvider) {
    return new VisitedLocationProvider_Factory(dataServiceProvider);
  }

  /**
   * Calls the constructor directly with the given DataService, with no Provider lookup; get() also
   * goes through here.
   */
  public static VisitedLocationProvider newInstance(DataService dataService) {
    return new VisitedLocationProvider(dataService);
  }
}
