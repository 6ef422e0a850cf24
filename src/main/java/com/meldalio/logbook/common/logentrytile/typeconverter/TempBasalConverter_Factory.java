package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.logbook.common.time.DurationFormatter;

import java.text.NumberFormat;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds TempBasalConverter from a DurationFormatter and a java.text NumberFormat, both read from
 * their Provider on each get().
 */
public final class TempBasalConverter_Factory implements Factory {
  private final Provider durationFormatterProvider;

  private final Provider numberFormatProvider;

  private TempBasalConverter_Factory(Provider durationFormatterProvider,
      Provider numberFormatProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
    this.numberFormatProvider = numberFormatProvider;
  }

  @Override
  public TempBasalConverter get() {
    return newInstance((DurationFormatter) durationFormatterProvider.get(), (NumberFormat) numberFormatProvider.get());
  }

  /**
   * The order is duration formatter first, number format second. A swap compiles because both are
   * Provider and fails at the casts in get().
   */
  public static TempBasalConverter_Factory create(
      Provider durationFormatterProvider,
      Provider numberFormatProvider) {
    return new TempBasalConverter_Factory(durationFormatterProvider, numberFormatProvider);
  }

  public static TempBasalConverter newInstance(DurationFormatter durationFormatter,
      NumberFormat numberFormat) {
    return new TempBasalConverter(durationFormatter, numberFormat);
  }
}
