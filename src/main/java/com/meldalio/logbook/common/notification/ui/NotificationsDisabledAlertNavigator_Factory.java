package com.meldalio.logbook.common.notification.ui;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase;

import zt.d_2;
import zt.g_2;

public final class NotificationsDisabledAlertNavigator_Factory implements d_2 {
  private final g_2 areNotificationsEnabledProvider;

  private final g_2 currentActivityProvider;

  private NotificationsDisabledAlertNavigator_Factory(
      g_2 areNotificationsEnabledProvider,
      g_2 currentActivityProvider) {
    this.areNotificationsEnabledProvider = areNotificationsEnabledProvider;
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public NotificationsDisabledAlertNavigator get() {
    // Builds a new navigator per call, fetching the notifications-enabled use case first, then the
    // current-activity provider.
    return newInstance((AreNotificationsEnabledUseCase) areNotificationsEnabledProvider.get(), (CurrentActivityProvider) currentActivityProvider.get());
  }

  /**
   * Both parameters are g_2, so swapping them compiles and fails only later, in get(), with a
   * ClassCastException.
   */
  public static NotificationsDisabledAlertNavigator_Factory create(
      g_2 areNotificationsEnabledProvider,
      g_2 currentActivityProvider) {
    return new NotificationsDisabledAlertNavigator_Factory(areNotificationsEnabledProvider, currentActivityProvider);
  }

  public static NotificationsDisabledAlertNavigator newInstance(
      AreNotificationsEnabledUseCase areNotificationsEnabled,
      CurrentActivityProvider currentActivityProvider) {
    return new NotificationsDisabledAlertNavigator(areNotificationsEnabled, currentActivityProvider);
  }
}
