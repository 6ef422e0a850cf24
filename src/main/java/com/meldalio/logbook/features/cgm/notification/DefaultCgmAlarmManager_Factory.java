/*
 * Builds DefaultCgmAlarmManager instances for Dagger from three providers: an Android Context, a
 * CanScheduleReminderUseCase and a ShouldShowReminderSettingWarningUseCase. The constructor only
 * stores the providers. Nothing is resolved until get(), which asks every provider again on each
 * call and passes the three results to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.features.cgm.notification;

import android.content.Context;

import com.meldalio.logbook.common.reminder.setting.CanScheduleReminderUseCase;
import com.meldalio.logbook.common.reminder.setting.ShouldShowReminderSettingWarningUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCgmAlarmManager_Factory implements Factory<DefaultCgmAlarmManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CanScheduleReminderUseCase> canScheduleReminderProvider;

  private final Provider<ShouldShowReminderSettingWarningUseCase> shouldShowReminderSettingWarningProvider;

  public DefaultCgmAlarmManager_Factory(Provider<Context> contextProvider,
      Provider<CanScheduleReminderUseCase> canScheduleReminderProvider,
      Provider<ShouldShowReminderSettingWarningUseCase> shouldShowReminderSettingWarningProvider) {
    this.contextProvider = contextProvider;
    this.canScheduleReminderProvider = canScheduleReminderProvider;
    this.shouldShowReminderSettingWarningProvider = shouldShowReminderSettingWarningProvider;
  }

  @Override
  public DefaultCgmAlarmManager get() {
    // The providers are resolved in constructor-argument order. Whether two managers share a
    // dependency depends on how each provider is scoped, not on this factory.
    return newInstance(contextProvider.get(), canScheduleReminderProvider.get(), shouldShowReminderSettingWarningProvider.get());
  }

  public static DefaultCgmAlarmManager_Factory create(Provider<Context> contextProvider,
      Provider<CanScheduleReminderUseCase> canScheduleReminderProvider,
      Provider<ShouldShowReminderSettingWarningUseCase> shouldShowReminderSettingWarningProvider) {
    return new DefaultCgmAlarmManager_Factory(contextProvider, canScheduleReminderProvider, shouldShowReminderSettingWarningProvider);
  }

  /**
   * Builds a manager directly from already-resolved dependencies without any provider, passing
   * them to the constructor in the same order.
   */
  public static DefaultCgmAlarmManager newInstance(Context context,
      CanScheduleReminderUseCase canScheduleReminder,
      ShouldShowReminderSettingWarningUseCase shouldShowReminderSettingWarning) {
    return new DefaultCgmAlarmManager(context, canScheduleReminder, shouldShowReminderSettingWarning);
  }
}
