/*
 * Dagger factory that assembles the alarm settings coordinator from four navigation destinations
 * and a notification-enablement flow provider. create stores the five providers, get draws one
 * value from each and casts it, and newInstance passes them to the coordinator constructor in the
 * order glucose, prediction, sensor, DnD, enablement. No instance is cached, so whether
 * coordinators share dependencies depends entirely on what the providers hand back.
 */
package com.meldalio.cgm.feature.settings.alarms;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.cgm.feature.settings.alarms.dnd.DndAlarmsSettingsArgs;
import com.meldalio.cgm.feature.settings.alarms.dnd.DndAlarmsSettingsCoordinator;
import com.meldalio.cgm.feature.settings.alarms.glucose.GlucoseAlarmsSettingsArgs;
import com.meldalio.cgm.feature.settings.alarms.glucose.GlucoseAlarmsSettingsCoordinator;
import com.meldalio.cgm.feature.settings.alarms.glucose.indicator.AlarmNotificationsEnablementFlowProvider;
import com.meldalio.cgm.feature.settings.alarms.prediction.PredictionAlarmsSettingsArgs;
import com.meldalio.cgm.feature.settings.alarms.prediction.PredictionAlarmsSettingsCoordinator;
import com.meldalio.cgm.feature.settings.alarms.sensor.SensorAlarmsSettingsArgs;
import com.meldalio.cgm.feature.settings.alarms.sensor.SensorAlarmsSettingsCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new CgmAlarmsSettingsCoordinator on every get call. The five Provider holders are kept as
 * given and are only read when get runs.
 */
public final class CgmAlarmsSettingsCoordinator_Factory implements Factory {
  /**
   * The four destination providers share one raw type, so nothing at compile time stops two of
   * them from being swapped; each must stay paired with its own coordinator and args type.
   */
  private final Provider glucoseAlarmsSettingsDestinationProvider;

  private final Provider predictionAlarmsSettingsDestinationProvider;

  private final Provider sensorAlarmsSettingsDestinationProvider;

  private final Provider dndAlarmsSettingsDestinationProvider;

  private final Provider alarmNotificationsEnablementFlowProvider;

  /**
   * Private, so create is the only way to build the factory.
   */
  private CgmAlarmsSettingsCoordinator_Factory(
      Provider glucoseAlarmsSettingsDestinationProvider,
      Provider predictionAlarmsSettingsDestinationProvider,
      Provider sensorAlarmsSettingsDestinationProvider,
      Provider dndAlarmsSettingsDestinationProvider,
      Provider alarmNotificationsEnablementFlowProvider) {
    this.glucoseAlarmsSettingsDestinationProvider = glucoseAlarmsSettingsDestinationProvider;
    this.predictionAlarmsSettingsDestinationProvider = predictionAlarmsSettingsDestinationProvider;
    this.sensorAlarmsSettingsDestinationProvider = sensorAlarmsSettingsDestinationProvider;
    this.dndAlarmsSettingsDestinationProvider = dndAlarmsSettingsDestinationProvider;
    this.alarmNotificationsEnablementFlowProvider = alarmNotificationsEnablementFlowProvider;
  }

  @Override
  public CgmAlarmsSettingsCoordinator get() {
    // Each call invokes every provider's get once, left to right. The casts are unchecked against
    // the generic arguments, so a destination of the wrong coordinator type is not rejected here;
    // only a value that is not a CoordinatorDestination or
    // AlarmNotificationsEnablementFlowProvider throws ClassCastException.
    return newInstance((CoordinatorDestination) glucoseAlarmsSettingsDestinationProvider.get(), (CoordinatorDestination) predictionAlarmsSettingsDestinationProvider.get(), (CoordinatorDestination) sensorAlarmsSettingsDestinationProvider.get(), (CoordinatorDestination) dndAlarmsSettingsDestinationProvider.get(), (AlarmNotificationsEnablementFlowProvider) alarmNotificationsEnablementFlowProvider.get());
  }

  /**
   * Argument order must match the constructor: glucose, prediction, sensor, DnD, then enablement
   * flow.
   */
  public static CgmAlarmsSettingsCoordinator_Factory create(
      Provider glucoseAlarmsSettingsDestinationProvider,
      Provider predictionAlarmsSettingsDestinationProvider,
      Provider sensorAlarmsSettingsDestinationProvider,
      Provider dndAlarmsSettingsDestinationProvider,
      Provider alarmNotificationsEnablementFlowProvider) {
    return new CgmAlarmsSettingsCoordinator_Factory(glucoseAlarmsSettingsDestinationProvider, predictionAlarmsSettingsDestinationProvider, sensorAlarmsSettingsDestinationProvider, dndAlarmsSettingsDestinationProvider, alarmNotificationsEnablementFlowProvider);
  }

  /**
   * Builds the coordinator from ready dependencies without going through any Provider; unlike get,
   * the generic parameter types here do check that each destination matches its coordinator and
   * args pair.
   */
  public static CgmAlarmsSettingsCoordinator newInstance(
      CoordinatorDestination<GlucoseAlarmsSettingsCoordinator, GlucoseAlarmsSettingsArgs> glucoseAlarmsSettingsDestination,
      CoordinatorDestination<PredictionAlarmsSettingsCoordinator, PredictionAlarmsSettingsArgs> predictionAlarmsSettingsDestination,
      CoordinatorDestination<SensorAlarmsSettingsCoordinator, SensorAlarmsSettingsArgs> sensorAlarmsSettingsDestination,
      CoordinatorDestination<DndAlarmsSettingsCoordinator, DndAlarmsSettingsArgs> dndAlarmsSettingsDestination,
      AlarmNotificationsEnablementFlowProvider alarmNotificationsEnablementFlowProvider) {
    return new CgmAlarmsSettingsCoordinator(glucoseAlarmsSettingsDestination, predictionAlarmsSettingsDestination, sensorAlarmsSettingsDestination, dndAlarmsSettingsDestination, alarmNotificationsEnablementFlowProvider);
  }
}
