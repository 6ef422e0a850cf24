/*
 * Supplies CarbsConverter objects for Dagger from a single CarbsUserFormatter provider. create
 * stores the provider, and get feeds its value through newInstance to the constructor.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsUserFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CarbsConverter_Factory implements Factory<CarbsConverter> {
  private final Provider<CarbsUserFormatter> carbsUserFormatterProvider;

  private CarbsConverter_Factory(Provider<CarbsUserFormatter> carbsUserFormatterProvider) {
    this.carbsUserFormatterProvider = carbsUserFormatterProvider;
  }

  @Override
  public CarbsConverter get() {
    // Resolves the formatter on every call and wraps it in a fresh CarbsConverter; nothing is
    // cached between calls.
    return newInstance(carbsUserFormatterProvider.get());
  }

  public static CarbsConverter_Factory create(
      Provider<CarbsUserFormatter> carbsUserFormatterProvider) {
    return new CarbsConverter_Factory(carbsUserFormatterProvider);
  }

  public static CarbsConverter newInstance(CarbsUserFormatter carbsUserFormatter) {
    return new CarbsConverter(carbsUserFormatter);
  }
}
