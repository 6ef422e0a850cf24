/*
 * Builds TimezoneDialogDisplayer objects for Dagger from a CurrentActivityProvider; create() keeps
 * the provider, and each get() reads it and builds a new displayer through newInstance.
 */
package com.meldalio.logbook.feature.timezonechange;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TimezoneDialogDisplayer_Factory implements Factory<TimezoneDialogDisplayer> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private TimezoneDialogDisplayer_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public TimezoneDialogDisplayer get() {
    // The displayer is given the CurrentActivityProvider object itself, not an activity taken from
    // it.
    return newInstance(currentActivityProvider.get());
  }

  public static TimezoneDialogDisplayer_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new TimezoneDialogDisplayer_Factory(currentActivityProvider);
  }

  public static TimezoneDialogDisplayer newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new TimezoneDialogDisplayer(currentActivityProvider);
  }
}
