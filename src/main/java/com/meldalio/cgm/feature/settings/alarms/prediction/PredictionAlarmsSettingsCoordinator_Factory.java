/*
 * Builds PredictionAlarmsSettingsCoordinator for Dagger from a single
 * NotificationSettingsDestinationProvider. The private constructor forces callers through create.
 * get() resolves the provider on each call before passing it to newInstance.
 */
package com.meldalio.cgm.feature.settings.alarms.prediction;

import com.meldalio.cgm.common.settings.NotificationSettingsDestinationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PredictionAlarmsSettingsCoordinator_Factory implements Factory<PredictionAlarmsSettingsCoordinator> {
  private final Provider<NotificationSettingsDestinationProvider> notificationSettingsDestinationProvider;

  private PredictionAlarmsSettingsCoordinator_Factory(
      Provider<NotificationSettingsDestinationProvider> notificationSettingsDestinationProvider) {
    this.notificationSettingsDestinationProvider = notificationSettingsDestinationProvider;
  }

  @Override
  public PredictionAlarmsSettingsCoordinator get() {
    // Each call constructs a separate coordinator. The destination provider it receives may or may
    // not be shared between calls, depending on how that provider is bound.
    return newInstance(notificationSettingsDestinationProvider.get());
  }

  public static PredictionAlarmsSettingsCoordinator_Factory create(
      Provider<NotificationSettingsDestinationProvider> notificationSettingsDestinationProvider) {
    return new PredictionAlarmsSettingsCoordinator_Factory(notificationSettingsDestinationProvider);
  }

  public static PredictionAlarmsSettingsCoordinator newInstance(
      NotificationSettingsDestinationProvider notificationSettingsDestinationProvider) {
    return new PredictionAlarmsSettingsCoordinator(notificationSettingsDestinationProvider);
  }
}
