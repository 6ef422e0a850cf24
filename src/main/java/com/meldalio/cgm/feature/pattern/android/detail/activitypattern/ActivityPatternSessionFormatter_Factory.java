/*
 * Builds ActivityPatternSessionFormatter from a TimeFormatter read from a provider on each get()
 * call. GetActivityPatternDetailsUseCase takes this formatter as one of its dependencies.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityPatternSessionFormatter_Factory implements Factory<ActivityPatternSessionFormatter> {
  private final Provider<TimeFormatter> timeFormatterProvider;

  private ActivityPatternSessionFormatter_Factory(Provider<TimeFormatter> timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  /**
   * Builds a new formatter each time; it shares the time formatter only if the provider returns a
   * shared one.
   */
  @Override
  public ActivityPatternSessionFormatter get() {
    return newInstance(timeFormatterProvider.get());
  }

  public static ActivityPatternSessionFormatter_Factory create(
      Provider<TimeFormatter> timeFormatterProvider) {
    return new ActivityPatternSessionFormatter_Factory(timeFormatterProvider);
  }

  /**
   * Passes the time formatter straight through; a null argument reaches the constructor unchanged.
   */
  public static ActivityPatternSessionFormatter newInstance(TimeFormatter timeFormatter) {
    return new ActivityPatternSessionFormatter(timeFormatter);
  }
}
