package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import com.meldalio.time.format.api.TimeFormatter;

import zt.d_2;
import zt.g_2;

/**
 * TimeFormatter is the only dependency. Each get() wraps whatever formatter the source yields at
 * that moment in a new ActivityPatternSessionFormatter.
 */
public final class ActivityPatternSessionFormatter_Factory implements d_2<ActivityPatternSessionFormatter> {
  private final g_2<TimeFormatter> timeFormatterProvider;

  private ActivityPatternSessionFormatter_Factory(g_2<TimeFormatter> timeFormatterProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public ActivityPatternSessionFormatter get() {
    return newInstance(timeFormatterProvider.get());
  }

  public static ActivityPatternSessionFormatter_Factory create(
      g_2<TimeFormatter> timeFormatterProvider) {
    return new ActivityPatternSessionFormatter_Factory(timeFormatterProvider);
  }

  public static ActivityPatternSessionFormatter newInstance(TimeFormatter timeFormatter) {
    return new ActivityPatternSessionFormatter(timeFormatter);
  }
}
