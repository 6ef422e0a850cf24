package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsUserFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Builds CarbsConverter. get() takes a CarbsUserFormatter from the held g_2 on each call, while
 * newInstance builds one without any g_2.
 */
public final class CarbsConverter_Factory implements d_2 {
  private final g_2 carbsUserFormatterProvider;

  private CarbsConverter_Factory(g_2 carbsUserFormatterProvider) {
    this.carbsUserFormatterProvider = carbsUserFormatterProvider;
  }

  @Override
  public CarbsConverter get() {
    return newInstance((CarbsUserFormatter) carbsUserFormatterProvider.get());
  }

  public static CarbsConverter_Factory create(
      g_2 carbsUserFormatterProvider) {
    return new CarbsConverter_Factory(carbsUserFormatterProvider);
  }

  public static CarbsConverter newInstance(CarbsUserFormatter carbsUserFormatter) {
    return new CarbsConverter(carbsUserFormatter);
  }
}
