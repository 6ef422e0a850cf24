/*
 * Supplies ShouldShowReminderSettingWarningUseCase to Dagger from four dependencies: the Android
 * AlarmManager, an AppActivationObserver, a UserSessionProvider and a ReminderStore. create only
 * stores the providers, and none is resolved until get runs, so no dependency is requested before
 * a use case is. get then passes the four values to newInstance in constructor order.
 */
package com.meldalio.logbook.common.reminder.setting;

import android.app.AlarmManager;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowReminderSettingWarningUseCase_Factory implements Factory<ShouldShowReminderSettingWarningUseCase> {
  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<ReminderStore> reminderStoreProvider;

  private ShouldShowReminderSettingWarningUseCase_Factory(Provider<AlarmManager> alarmManagerProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<ReminderStore> reminderStoreProvider) {
    this.alarmManagerProvider = alarmManagerProvider;
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.userSessionProvider = userSessionProvider;
    this.reminderStoreProvider = reminderStoreProvider;
  }

  @Override
  public ShouldShowReminderSettingWarningUseCase get() {
    // Resolves all four providers in field order on each call and constructs a new use case;
    // whether dependencies are shared depends on how each provider is scoped.
    return newInstance(alarmManagerProvider.get(), appActivationObserverProvider.get(), userSessionProvider.get(), reminderStoreProvider.get());
  }

  public static ShouldShowReminderSettingWarningUseCase_Factory create(
      Provider<AlarmManager> alarmManagerProvider,
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<ReminderStore> reminderStoreProvider) {
    return new ShouldShowReminderSettingWarningUseCase_Factory(alarmManagerProvider, appActivationObserverProvider, userSessionProvider, reminderStoreProvider);
  }

  /**
   * Builds the use case directly from concrete dependencies, bypassing providers; the argument
   * order must match the constructor.
   */
  public static ShouldShowReminderSettingWarningUseCase newInstance(AlarmManager alarmManager,
      AppActivationObserver appActivationObserver, UserSessionProvider userSessionProvider,
      ReminderStore reminderStore) {
    return new ShouldShowReminderSettingWarningUseCase(alarmManager, appActivationObserver, userSessionProvider, reminderStore);
  }
}
