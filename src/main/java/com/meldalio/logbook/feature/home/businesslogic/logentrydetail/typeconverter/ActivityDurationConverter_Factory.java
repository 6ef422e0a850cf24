/*
 * Supplies ActivityDurationConverter objects for Dagger from a single TimeFormatter provider.
 * create wraps the provider, and each get reads it once and passes the value through newInstance
 * to the constructor.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityDurationConverter_Factory implements Factory<ActivityDurationConverter> {
  private final Provider<TimeFormatter> durationFormatterProvider;

  private ActivityDurationConverter_Factory(Provider<TimeFormatter> durationFormatterProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
  }

  @Override
  public ActivityDurationConverter get() {
    // The formatter is fetched on every call and not cached in this factory, so each new converter
    // receives whatever the provider yields at that moment.
    return newInstance(durationFormatterProvider.get());
  }

  public static ActivityDurationConverter_Factory create(
      Provider<TimeFormatter> durationFormatterProvider) {
    return new ActivityDurationConverter_Factory(durationFormatterProvider);
  }

  public static ActivityDurationConverter newInstance(TimeFormatter durationFormatter) {
    return new ActivityDurationConverter(durationFormatter);
  }
}
