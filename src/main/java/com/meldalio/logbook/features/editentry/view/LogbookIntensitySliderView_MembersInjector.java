/*
 * Supplies a LogbookIntensitySliderView with its ActivityIntensityFormatter under Dagger's
 * MembersInjector contract. The single Provider passed to create is queried on every injectMembers
 * call, and the value goes through the static setter. That setter can also be called on its own
 * with a formatter that is already built.
 */
package com.meldalio.logbook.features.editentry.view;

import com.meldalio.logbook.common.activity.ActivityIntensityFormatter;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class LogbookIntensitySliderView_MembersInjector implements MembersInjector {
  private final Provider activityIntensityFormatterProvider;

  private LogbookIntensitySliderView_MembersInjector(
      Provider activityIntensityFormatterProvider) {
    this.activityIntensityFormatterProvider = activityIntensityFormatterProvider;
  }

  public void injectMembers(Object instance) {
    // Passing any other type of object throws ClassCastException here.
    injectMembers((LogbookIntensitySliderView) instance);
  }

  public void injectMembers(LogbookIntensitySliderView instance) {
    injectActivityIntensityFormatter(instance, (ActivityIntensityFormatter) activityIntensityFormatterProvider.get());
  }

  public static MembersInjector create(
      Provider activityIntensityFormatterProvider) {
    return new LogbookIntensitySliderView_MembersInjector(activityIntensityFormatterProvider);
  }

  public static void injectActivityIntensityFormatter(LogbookIntensitySliderView instance,
      ActivityIntensityFormatter activityIntensityFormatter) {
    instance.activityIntensityFormatter = activityIntensityFormatter;
  }
}
