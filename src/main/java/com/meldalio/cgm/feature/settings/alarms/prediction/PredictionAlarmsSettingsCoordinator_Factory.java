package com.meldalio.cgm.feature.settings.alarms.prediction;

import com.meldalio.cgm.common.settings.NotificationSettingsDestinationProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a PredictionAlarmsSettingsCoordinator. Its only dependency is the notification-settings
 * destination source.
 */
public final class PredictionAlarmsSettingsCoordinator_Factory implements d_2<PredictionAlarmsSettingsCoordinator> {
  private final g_2<NotificationSettingsDestinationProvider> notificationSettingsDestinationProvider;

  private PredictionAlarmsSettingsCoordinator_Factory(
      g_2<NotificationSettingsDestinationProvider> notificationSettingsDestinationProvider) {
    this.notificationSettingsDestinationProvider = notificationSettingsDestinationProvider;
  }

  @Override
  public PredictionAlarmsSettingsCoordinator get() {
    // A new coordinator is created on every get(). Callers that need one shared instance must keep
    // it themselves.
    return newInstance(notificationSettingsDestinationProvider.get());
  }

  public static PredictionAlarmsSettingsCoordinator_Factory create(
      g_2<NotificationSettingsDestinationProvider> notificationSettingsDestinationProvider) {
    return new PredictionAlarmsSettingsCoordinator_Factory(notificationSettingsDestinationProvider);
  }

  public static PredictionAlarmsSettingsCoordinator newInstance(
      NotificationSettingsDestinationProvider notificationSettingsDestinationProvider) {
    return new PredictionAlarmsSettingsCoordinator(notificationSettingsDestinationProvider);
  }
}
