package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.logbook.common.time.DurationFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Builds ActivityDurationConverter from a DurationFormatter, which get() reads from the held g_2
 * on every call rather than once at construction.
 */
public final class ActivityDurationConverter_Factory implements d_2 {
  private final g_2 durationFormatterProvider;

  private ActivityDurationConverter_Factory(g_2 durationFormatterProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
  }

  @Override
  public ActivityDurationConverter get() {
    return newInstance((DurationFormatter) durationFormatterProvider.get());
  }

  public static ActivityDurationConverter_Factory create(
      g_2 durationFormatterProvider) {
    return new ActivityDurationConverter_Factory(durationFormatterProvider);
  }

  public static ActivityDurationConverter newInstance(DurationFormatter durationFormatter) {
    return new ActivityDurationConverter(durationFormatter);
  }
}
