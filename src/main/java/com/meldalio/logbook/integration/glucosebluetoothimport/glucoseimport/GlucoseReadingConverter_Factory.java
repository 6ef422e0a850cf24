package com.meldalio.logbook.integration.glucosebluetoothimport.glucoseimport;

import com.meldalio.android.database.DataService;

import zt.d_2;
import zt.g_2;

public final class GlucoseReadingConverter_Factory implements d_2 {
  private final g_2 dataServiceProvider;

  private GlucoseReadingConverter_Factory(g_2 dataServiceProvider) {
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public GlucoseReadingConverter get() {
    // Asks for the DataService on every call, so each converter gets whatever that provider
    // returns at that moment.
    return newInstance((DataService) dataServiceProvider.get());
  }

  public static GlucoseReadingConverter_Factory create(g_2 dataServiceProvider) {
    return new GlucoseReadingConverter_Factory(dataServiceProvider);
  }

  public static GlucoseReadingConverter newInstance(DataService dataService) {
    return new GlucoseReadingConverter(dataService);
  }
}
