/*
 * Builds ReminderScheduler objects from an AlarmManager, a Context, a
 * ShouldShowReminderSettingWarningUseCase and a ReminderStore. create captures a Provider for each
 * of the four, and get resolves them and passes the values to newInstance, which calls the
 * scheduler constructor in the same order. The constructor is private, so create is the only entry
 * point for making a factory.
 */
package com.meldalio.logbook.common.reminder;

import android.app.AlarmManager;
import android.content.Context;

import com.meldalio.logbook.common.reminder.setting.ReminderStore;
import com.meldalio.logbook.common.reminder.setting.ShouldShowReminderSettingWarningUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReminderScheduler_Factory implements Factory<ReminderScheduler> {
  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ShouldShowReminderSettingWarningUseCase> shouldShowReminderSettingWarningProvider;

  private final Provider<ReminderStore> reminderStoreProvider;

  private ReminderScheduler_Factory(Provider<AlarmManager> alarmManagerProvider,
      Provider<Context> contextProvider,
      Provider<ShouldShowReminderSettingWarningUseCase> shouldShowReminderSettingWarningProvider,
      Provider<ReminderStore> reminderStoreProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
    this.contextProvider = contextProvider;
    this.shouldShowReminderSettingWarningProvider = shouldShowReminderSettingWarningProvider;
    this.reminderStoreProvider = reminderStoreProvider;
  }

  @Override
  public ReminderScheduler get() {
    // Providers are queried in argument order, from the alarm manager first to the reminder store
    // last. A new scheduler is built on every call, so reuse of one scheduler has to come from
    // outside this factory.
    return newInstance(alarmManagerProvider.get(), contextProvider.get(), shouldShowReminderSettingWarningProvider.get(), reminderStoreProvider.get());
  }

  public static ReminderScheduler_Factory create(Provider<AlarmManager> alarmManagerProvider,
      Provider<Context> contextProvider,
      Provider<ShouldShowReminderSettingWarningUseCase> shouldShowReminderSettingWarningProvider,
      Provider<ReminderStore> reminderStoreProvider) {
    return new ReminderScheduler_Factory(alarmManagerProvider, contextProvider, shouldShowReminderSettingWarningProvider, reminderStoreProvider);
  }

  /**
   * Direct entry that bypasses the providers. The four values go to the constructor unchanged.
   */
  public static ReminderScheduler newInstance(AlarmManager alarmManager, Context context,
      ShouldShowReminderSettingWarningUseCase shouldShowReminderSettingWarningUseCase,
      ReminderStore reminderStore) {
    return new ReminderScheduler(alarmManager, context, shouldShowReminderSettingWarningUseCase, reminderStore);
  }
}
