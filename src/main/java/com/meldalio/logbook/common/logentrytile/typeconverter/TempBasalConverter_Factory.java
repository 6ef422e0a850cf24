package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.logbook.common.time.DurationFormatter;

import java.text.NumberFormat;

import zt.d_2;
import zt.g_2;

/**
 * Builds TempBasalConverter from a DurationFormatter and a java.text NumberFormat, both read from
 * their g_2 on each get().
 */
public final class TempBasalConverter_Factory implements d_2 {
  private final g_2 durationFormatterProvider;

  private final g_2 numberFormatProvider;

  private TempBasalConverter_Factory(g_2 durationFormatterProvider,
      g_2 numberFormatProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
    this.numberFormatProvider = numberFormatProvider;
  }

  @Override
  public TempBasalConverter get() {
    return newInstance((DurationFormatter) durationFormatterProvider.get(), (NumberFormat) numberFormatProvider.get());
  }

  /**
   * The order is duration formatter first, number format second. A swap compiles because both are
   * g_2 and fails at the casts in get().
   */
  public static TempBasalConverter_Factory create(
      g_2 durationFormatterProvider,
      g_2 numberFormatProvider) {
    return new TempBasalConverter_Factory(durationFormatterProvider, numberFormatProvider);
  }

  public static TempBasalConverter newInstance(DurationFormatter durationFormatter,
      NumberFormat numberFormat) {
    return new TempBasalConverter(durationFormatter, numberFormat);
  }
}
