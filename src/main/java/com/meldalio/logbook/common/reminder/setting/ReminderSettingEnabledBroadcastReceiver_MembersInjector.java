/*
 * Sets the shouldShowReminderSettingWarning field on a ReminderSettingEnabledBroadcastReceiver
 * that already exists, using a Dagger MembersInjector, so the receiver gets its dependency after
 * it has been constructed rather than through its constructor.
 */
package com.meldalio.logbook.common.reminder.setting;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ReminderSettingEnabledBroadcastReceiver_MembersInjector implements MembersInjector<ReminderSettingEnabledBroadcastReceiver> {
  private final Provider<ShouldShowReminderSettingWarningUseCase> shouldShowReminderSettingWarningProvider;

  private ReminderSettingEnabledBroadcastReceiver_MembersInjector(
      Provider<ShouldShowReminderSettingWarningUseCase> shouldShowReminderSettingWarningProvider) {
    this.shouldShowReminderSettingWarningProvider = shouldShowReminderSettingWarningProvider;
  }

  public static MembersInjector<ReminderSettingEnabledBroadcastReceiver> create(
      Provider<ShouldShowReminderSettingWarningUseCase> shouldShowReminderSettingWarningProvider) {
    return new ReminderSettingEnabledBroadcastReceiver_MembersInjector(shouldShowReminderSettingWarningProvider);
  }

  @Override
  public void injectMembers(ReminderSettingEnabledBroadcastReceiver instance) {
    // Asks the provider for a use case on every call, so whether receivers share one instance
    // depends on how the provider is bound.
    injectShouldShowReminderSettingWarning(instance, shouldShowReminderSettingWarningProvider.get());
  }

  public static void injectShouldShowReminderSettingWarning(
      ReminderSettingEnabledBroadcastReceiver instance,
      ShouldShowReminderSettingWarningUseCase shouldShowReminderSettingWarning) {
    // Assigns the field directly, which requires it to be visible from this package.
    instance.shouldShowReminderSettingWarning = shouldShowReminderSettingWarning;
  }
}
