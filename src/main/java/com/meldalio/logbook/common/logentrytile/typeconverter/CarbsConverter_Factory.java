package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsUserFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds CarbsConverter. get() takes a CarbsUserFormatter from the held Provider on each call, while
 * newInstance builds one without any Provider.
 */
public final class CarbsConverter_Factory implements Factory {
  private final Provider carbsUserFormatterProvider;

  private CarbsConverter_Factory(Provider carbsUserFormatterProvider) {
    this.carbsUserFormatterProvider = carbsUserFormatterProvider;
  }

  @Override
  public CarbsConverter get() {
    return newInstance((CarbsUserFormatter) carbsUserFormatterProvider.get());
  }

  public static CarbsConverter_Factory create(
      Provider carbsUserFormatterProvider) {
    return new CarbsConverter_Factory(carbsUserFormatterProvider);
  }

  public static CarbsConverter newInstance(CarbsUserFormatter carbsUserFormatter) {
    return new CarbsConverter(carbsUserFormatter);
  }
}
