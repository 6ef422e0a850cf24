/*
 * Supplies GlucoseReadingConverter objects to Dagger: get() resolves the single DataService
 * provider, casts it and passes it to newInstance, which constructs a new converter on every call.
 * newInstance can also be called directly with a DataService.
 */
package com.meldalio.logbook.integration.glucosebluetoothimport.glucoseimport;

import com.meldalio.android.database.DataService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlucoseReadingConverter_Factory implements Factory {
  private final Provider dataServiceProvider;

  private GlucoseReadingConverter_Factory(Provider dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public GlucoseReadingConverter get() {
    return newInstance((DataService) dataServiceProvider.get());
  }

  public static GlucoseReadingConverter_Factory create(Provider dataServiceProvider) {
    return new GlucoseReadingConverter_Factory(dataServiceProvider);
  }

  public static GlucoseReadingConverter newInstance(DataService dataService) {
    return new GlucoseReadingConverter(dataService);
  }
}
