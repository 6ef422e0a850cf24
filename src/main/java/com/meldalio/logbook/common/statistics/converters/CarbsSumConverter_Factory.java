/*
 * Creates CarbsSumConverter objects from a CarbsUserFormatter supplier; create stores the
 * supplier, and every get call resolves it and builds a new converter through newInstance.
 */
package com.meldalio.logbook.common.statistics.converters;

import com.meldalio.logbook.common.measurement.carbs.formatter.CarbsUserFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CarbsSumConverter_Factory implements Factory<CarbsSumConverter> {
  private final Provider<CarbsUserFormatter> carbsUserFormatterProvider;

  private CarbsSumConverter_Factory(Provider<CarbsUserFormatter> carbsUserFormatterProvider) {
    this.carbsUserFormatterProvider = carbsUserFormatterProvider;
  }

  @Override
  public CarbsSumConverter get() {
    return newInstance(carbsUserFormatterProvider.get());
  }

  public static CarbsSumConverter_Factory create(
      Provider<CarbsUserFormatter> carbsUserFormatterProvider) {
    return new CarbsSumConverter_Factory(carbsUserFormatterProvider);
  }

  /**
   * A plain constructor call with no extra logic, so it also serves callers that already hold a
   * formatter.
   */
  public static CarbsSumConverter newInstance(CarbsUserFormatter carbsUserFormatter) {
    return new CarbsSumConverter(carbsUserFormatter);
  }
}
