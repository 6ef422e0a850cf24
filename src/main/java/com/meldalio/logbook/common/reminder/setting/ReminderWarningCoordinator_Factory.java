/*
 * Supplies ReminderWarningCoordinator to Dagger by combining a ResourceProvider with the warning
 * use case. get takes both from their providers and hands them to newInstance, which calls the
 * constructor.
 */
package com.meldalio.logbook.common.reminder.setting;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReminderWarningCoordinator_Factory implements Factory<ReminderWarningCoordinator> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ShouldShowReminderSettingWarningUseCase> shouldShowReminderSettingWarningProvider;

  private ReminderWarningCoordinator_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ShouldShowReminderSettingWarningUseCase> shouldShowReminderSettingWarningProvider) {
    this.resourceProvider = resourceProvider;
    this.shouldShowReminderSettingWarningProvider = shouldShowReminderSettingWarningProvider;
  }

  @Override
  public ReminderWarningCoordinator get() {
    // Passes resources first, then the use case, matching the constructor, and builds a fresh
    // coordinator on every call.
    return newInstance(resourceProvider.get(), shouldShowReminderSettingWarningProvider.get());
  }

  public static ReminderWarningCoordinator_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<ShouldShowReminderSettingWarningUseCase> shouldShowReminderSettingWarningProvider) {
    return new ReminderWarningCoordinator_Factory(resourceProvider, shouldShowReminderSettingWarningProvider);
  }

  /**
   * Lets code that already holds concrete dependencies build the coordinator without going through
   * providers.
   */
  public static ReminderWarningCoordinator newInstance(ResourceProvider resourceProvider,
      ShouldShowReminderSettingWarningUseCase shouldShowReminderSettingWarning) {
    return new ReminderWarningCoordinator(resourceProvider, shouldShowReminderSettingWarning);
  }
}
