/*
 * Supplies ActivityDurationConverter instances through Dagger's Factory interface: create wraps a
 * Provider of the formatter, and each get() casts that Provider's value and passes it to
 * newInstance, which calls the converter's constructor.
 */
package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.logbook.common.time.DurationFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds ActivityDurationConverter from a DurationFormatter, which get() reads from the held Provider
 * on every call rather than once at construction.
 */
public final class ActivityDurationConverter_Factory implements Factory {
  private final Provider durationFormatterProvider;

  private ActivityDurationConverter_Factory(Provider durationFormatterProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
  }

  @Override
  public ActivityDurationConverter get() {
    // The field is a raw Provider with no type argument, so a value that is not a
    // DurationFormatter fails here with a ClassCastException.
    return newInstance((DurationFormatter) durationFormatterProvider.get());
  }

  public static ActivityDurationConverter_Factory create(
      Provider durationFormatterProvider) {
    return new ActivityDurationConverter_Factory(durationFormatterProvider);
  }

  public static ActivityDurationConverter newInstance(DurationFormatter durationFormatter) {
    return new ActivityDurationConverter(durationFormatter);
  }
}
