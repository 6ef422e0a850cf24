package com.meldalio.logbook.feature.timezonechange;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import session.config.Factory;
import session.config.Provider2;

public final class TimezoneDialogDisplayer_Factory implements Factory<TimezoneDialogDisplayer> {
  private final Provider2<CurrentActivityProvider> currentActivityProvider;

  private TimezoneDialogDisplayer_Factory(
      Provider2<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  /**
   * Hands the displayer a CurrentActivityProvider rather than an activity. No activity is looked
   * up while the displayer is being built.
   */
  @Override
  public TimezoneDialogDisplayer get() {
    return newInstance(currentActivityProvider.get());
  }

  public static TimezoneDialogDisplayer_Factory create(
      Provider2<CurrentActivityProvider> currentActivityProvider) {
    return new TimezoneDialogDisplayer_Factory(currentActivityProvider);
  }

  public static TimezoneDialogDisplayer newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new TimezoneDialogDisplayer(currentActivityProvider);
  }
}
