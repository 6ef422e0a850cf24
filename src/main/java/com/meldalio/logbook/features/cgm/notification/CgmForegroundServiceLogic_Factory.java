/*
 * Builds CgmForegroundServiceLogic from a CgmNotificationViewModel and a CgmAlarmManager,
 * resolving both providers on each get. Both classes share this package, which is why neither
 * needs an import. create wires the factory and newInstance is the one constructor call.
 */
package com.meldalio.logbook.features.cgm.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CgmForegroundServiceLogic_Factory implements Factory<CgmForegroundServiceLogic> {
  private final Provider<CgmNotificationViewModel> notificationViewModelProvider;

  private final Provider<CgmAlarmManager> cgmAlarmManagerProvider;

  public CgmForegroundServiceLogic_Factory(
      Provider<CgmNotificationViewModel> notificationViewModelProvider,
      Provider<CgmAlarmManager> cgmAlarmManagerProvider) {
    this.notificationViewModelProvider = notificationViewModelProvider;
    this.cgmAlarmManagerProvider = cgmAlarmManagerProvider;
  }

  @Override
  public CgmForegroundServiceLogic get() {
    // The view model provider is also used by the notification view factory, so whether the logic
    // and the view share one view model depends on its binding scope.
    return newInstance(notificationViewModelProvider.get(), cgmAlarmManagerProvider.get());
  }

  public static CgmForegroundServiceLogic_Factory create(
      Provider<CgmNotificationViewModel> notificationViewModelProvider,
      Provider<CgmAlarmManager> cgmAlarmManagerProvider) {
    return new CgmForegroundServiceLogic_Factory(notificationViewModelProvider, cgmAlarmManagerProvider);
  }

  public static CgmForegroundServiceLogic newInstance(CgmNotificationViewModel notificationViewModel,
      CgmAlarmManager cgmAlarmManager) {
    return new CgmForegroundServiceLogic(notificationViewModel, cgmAlarmManager);
  }
}
