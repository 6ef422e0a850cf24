/*
 * Builds ActivityDurationConverter objects from a DurationFormatter supplier; create wraps the
 * supplier once, and each get call pulls a formatter from it and passes it to newInstance.
 */
package com.meldalio.logbook.common.statistics.converters;

import com.meldalio.logbook.common.time.DurationFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityDurationConverter_Factory implements Factory<ActivityDurationConverter> {
  /**
   * Queried on every get call, not at construction, so the formatter is resolved only when a
   * converter is built.
   */
  private final Provider<DurationFormatter> durationFormatterProvider;

  private ActivityDurationConverter_Factory(Provider<DurationFormatter> durationFormatterProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
  }

  @Override
  public ActivityDurationConverter get() {
    return newInstance(durationFormatterProvider.get());
  }

  public static ActivityDurationConverter_Factory create(
      Provider<DurationFormatter> durationFormatterProvider) {
    return new ActivityDurationConverter_Factory(durationFormatterProvider);
  }

  public static ActivityDurationConverter newInstance(DurationFormatter durationFormatter) {
    return new ActivityDurationConverter(durationFormatter);
  }
}
