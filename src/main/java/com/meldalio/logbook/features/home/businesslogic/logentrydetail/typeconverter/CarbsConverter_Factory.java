/*
 * Supplies CarbsConverter instances to Dagger by resolving a CarbsFormatter Provider in get and
 * passing the formatter to newInstance.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.logbook.common.measurement.carbs.CarbsFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarbsConverter_Factory implements Factory<CarbsConverter> {
  private final Provider<CarbsFormatter> carbsFormatterProvider;

  public CarbsConverter_Factory(Provider<CarbsFormatter> carbsFormatterProvider) {
    this.carbsFormatterProvider = carbsFormatterProvider;
  }

  @Override
  public CarbsConverter get() {
    // No caching here: every call yields a separate converter built around whatever the provider
    // returns at that moment.
    return newInstance(carbsFormatterProvider.get());
  }

  public static CarbsConverter_Factory create(Provider<CarbsFormatter> carbsFormatterProvider) {
    return new CarbsConverter_Factory(carbsFormatterProvider);
  }

  public static CarbsConverter newInstance(CarbsFormatter carbsFormatter) {
    return new CarbsConverter(carbsFormatter);
  }
}
