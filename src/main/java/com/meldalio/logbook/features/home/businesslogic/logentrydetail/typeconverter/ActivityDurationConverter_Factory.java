/*
 * Builds ActivityDurationConverter objects for a Dagger graph from a DurationFormatter supplied
 * through a javax.inject Provider; get resolves the provider and hands the result to newInstance.
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.logbook.common.time.DurationFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityDurationConverter_Factory implements Factory<ActivityDurationConverter> {
  private final Provider<DurationFormatter> durationFormatterProvider;

  public ActivityDurationConverter_Factory(
      Provider<DurationFormatter> durationFormatterProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
  }

  @Override
  public ActivityDurationConverter get() {
    // Each call resolves the provider again and constructs a fresh converter, so this factory
    // itself caches nothing.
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
