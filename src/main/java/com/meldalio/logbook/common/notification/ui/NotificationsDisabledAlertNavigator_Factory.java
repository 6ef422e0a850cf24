/*
 * Dagger factory for NotificationsDisabledAlertNavigator, which is built from a use case that
 * reports whether notifications are enabled and from a provider of the current activity. create
 * stores both raw providers, and get() resolves and casts them in that order before newInstance
 * constructs a new navigator.
 */
package com.meldalio.logbook.common.notification.ui;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsDisabledAlertNavigator_Factory implements Factory {
  private final Provider areNotificationsEnabledProvider;

  private final Provider currentActivityProvider;

  private NotificationsDisabledAlertNavigator_Factory(
      Provider areNotificationsEnabledProvider,
      Provider currentActivityProvider) {
    this.areNotificationsEnabledProvider = areNotificationsEnabledProvider;
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public NotificationsDisabledAlertNavigator get() {
    // Because both dependencies are resolved on each call, the navigator receives whatever
    // instances the providers hand out at that moment rather than values cached by the factory.
    return newInstance((AreNotificationsEnabledUseCase) areNotificationsEnabledProvider.get(), (CurrentActivityProvider) currentActivityProvider.get());
  }

  /**
   * Both parameters are Provider, so swapping them compiles and fails only later, in get(), with a
   * ClassCastException.
   */
  public static NotificationsDisabledAlertNavigator_Factory create(
      Provider areNotificationsEnabledProvider,
      Provider currentActivityProvider) {
    return new NotificationsDisabledAlertNavigator_Factory(areNotificationsEnabledProvider, currentActivityProvider);
  }

  /**
   * Static entry point that bypasses the providers, so callers can build a navigator from
   * dependencies they already hold and get compile-time type checks.
   */
  public static NotificationsDisabledAlertNavigator newInstance(
      AreNotificationsEnabledUseCase areNotificationsEnabled,
      CurrentActivityProvider currentActivityProvider) {
    return new NotificationsDisabledAlertNavigator(areNotificationsEnabled, currentActivityProvider);
  }
}
