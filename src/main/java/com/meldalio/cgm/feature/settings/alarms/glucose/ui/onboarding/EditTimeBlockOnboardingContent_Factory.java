/*
 * Supplies EditTimeBlockOnboardingContent instances to Dagger from a TimeFormatter and a
 * ResourceProvider. get resolves both providers on each call and builds new content through
 * newInstance.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding;

import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditTimeBlockOnboardingContent_Factory implements Factory<EditTimeBlockOnboardingContent> {
  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private EditTimeBlockOnboardingContent_Factory(Provider<TimeFormatter> timeFormatterProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.timeFormatterProvider = timeFormatterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EditTimeBlockOnboardingContent get() {
    // Here the TimeFormatter comes before the ResourceProvider, the reverse of
    // AlarmTimeFormatter_Factory, so reordering these arguments would no longer match the
    // constructor.
    return newInstance(timeFormatterProvider.get(), resourceProvider.get());
  }

  public static EditTimeBlockOnboardingContent_Factory create(
      Provider<TimeFormatter> timeFormatterProvider, Provider<ResourceProvider> resourceProvider) {
    return new EditTimeBlockOnboardingContent_Factory(timeFormatterProvider, resourceProvider);
  }

  public static EditTimeBlockOnboardingContent newInstance(TimeFormatter timeFormatter,
      ResourceProvider resourceProvider) {
    return new EditTimeBlockOnboardingContent(timeFormatter, resourceProvider);
  }
}
