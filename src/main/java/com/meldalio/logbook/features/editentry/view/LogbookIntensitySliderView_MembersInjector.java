package com.meldalio.logbook.features.editentry.view;

import com.meldalio.logbook.common.activity.ActivityIntensityFormatter;

import zt.g_2;

public final class LogbookIntensitySliderView_MembersInjector implements yt.b_2 {
  private final g_2 activityIntensityFormatterProvider;

  private LogbookIntensitySliderView_MembersInjector(
      g_2 activityIntensityFormatterProvider) {
    this.activityIntensityFormatterProvider = activityIntensityFormatterProvider;
  }

  public void injectMembers(Object instance) {
    injectMembers((LogbookIntensitySliderView) instance);
  }

  /**
   * The result of get() is cast, so a value of another type throws ClassCastException; a null
   * result passes the cast and is stored.
   */
  public void injectMembers(LogbookIntensitySliderView instance) {
    injectActivityIntensityFormatter(instance, (ActivityIntensityFormatter) activityIntensityFormatterProvider.get());
  }

  public static yt.b_2 create(
      g_2 activityIntensityFormatterProvider) {
    return new LogbookIntensitySliderView_MembersInjector(activityIntensityFormatterProvider);
  }

  /**
   * Assigns the field directly and overwrites any earlier formatter.
   */
  public static void injectActivityIntensityFormatter(LogbookIntensitySliderView instance,
      ActivityIntensityFormatter activityIntensityFormatter) {
    instance.activityIntensityFormatter = activityIntensityFormatter;
  }
}
