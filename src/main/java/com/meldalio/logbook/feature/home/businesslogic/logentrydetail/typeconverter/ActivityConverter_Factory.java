/*
 * Produces ActivityConverter objects for Dagger from a TimeFormatter, an ActivityTypeFormatter, an
 * ActivityIntensityFormatter and a ResourceProvider. create stores the four providers. get draws
 * one value from each, in that order, and newInstance passes them by position to the
 * ActivityConverter constructor.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.logbook.common.activity.ActivityIntensityFormatter;
import com.meldalio.logbook.common.activity.ActivityTypeFormatter;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityConverter_Factory implements Factory<ActivityConverter> {
  /**
   * Supplies a TimeFormatter, which newInstance passes in the durationFormatter position of the
   * ActivityConverter constructor.
   */
  private final Provider<TimeFormatter> durationFormatterProvider;

  private final Provider<ActivityTypeFormatter> activityTypeFormatterProvider;

  private final Provider<ActivityIntensityFormatter> intensityFormatterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private ActivityConverter_Factory(Provider<TimeFormatter> durationFormatterProvider,
      Provider<ActivityTypeFormatter> activityTypeFormatterProvider,
      Provider<ActivityIntensityFormatter> intensityFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.durationFormatterProvider = durationFormatterProvider;
    this.activityTypeFormatterProvider = activityTypeFormatterProvider;
    this.intensityFormatterProvider = intensityFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ActivityConverter get() {
    // Each call builds a new ActivityConverter. The four arguments all have different types, so a
    // reordering here or in newInstance is caught at compile time.
    return newInstance(durationFormatterProvider.get(), activityTypeFormatterProvider.get(), intensityFormatterProvider.get(), resourceProvider.get());
  }

  public static ActivityConverter_Factory create(
      Provider<TimeFormatter> durationFormatterProvider,
      Provider<ActivityTypeFormatter> activityTypeFormatterProvider,
      Provider<ActivityIntensityFormatter> intensityFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ActivityConverter_Factory(durationFormatterProvider, activityTypeFormatterProvider, intensityFormatterProvider, resourceProvider);
  }

  public static ActivityConverter newInstance(TimeFormatter durationFormatter,
      ActivityTypeFormatter activityTypeFormatter, ActivityIntensityFormatter intensityFormatter,
      ResourceProvider resourceProvider) {
    // The static path builds the converter from ready instances, with no providers involved.
    return new ActivityConverter(durationFormatter, activityTypeFormatter, intensityFormatter, resourceProvider);
  }
}
