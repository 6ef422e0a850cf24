/*
 * Wraps TimeModule's TimeFormatter in a Dagger Factory; get() and the static provision method both
 * end in one module call followed by a null check.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.time;

import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class TimeModule_ProvidesTimeFormatterFactory implements Factory<TimeFormatter> {
  private final TimeModule module;

  private TimeModule_ProvidesTimeFormatterFactory(TimeModule module) {
    this.module = module;
  }

  @Override
  public TimeFormatter get() {
    return providesTimeFormatter(module);
  }

  public static TimeModule_ProvidesTimeFormatterFactory create(TimeModule module) {
    return new TimeModule_ProvidesTimeFormatterFactory(module);
  }

  /**
   * Throws a NullPointerException through checkNotNull if the module returns null, so callers
   * never receive a null formatter.
   */
  public static TimeFormatter providesTimeFormatter(TimeModule instance) {
    TimeFormatter formatter = instance.providesTimeFormatter();
    Preconditions.checkNotNull(formatter);
    return formatter;
  }
}
