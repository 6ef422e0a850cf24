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

import zt.d_2;
import zt.g_2;

/**
 * Builds a new CgmAlarmsSettingsCoordinator on every get call. The five g_2 holders are kept as
 * given and are only read when get runs.
 */
public final class CgmAlarmsSettingsCoordinator_Factory implements d_2 {
  private final g_2 glucoseAlarmsSettingsDestinationProvider;

  private final g_2 predictionAlarmsSettingsDestinationProvider;

  private final g_2 sensorAlarmsSettingsDestinationProvider;

  private final g_2 dndAlarmsSettingsDestinationProvider;

  private final g_2 alarmNotificationsEnablementFlowProvider;

  private CgmAlarmsSettingsCoordinator_Factory(
      g_2 glucoseAlarmsSettingsDestinationProvider,
      g_2 predictionAlarmsSettingsDestinationProvider,
      g_2 sensorAlarmsSettingsDestinationProvider,
      g_2 dndAlarmsSettingsDestinationProvider,
      g_2 alarmNotificationsEnablementFlowProvider) {
    this.glucoseAlarmsSettingsDestinationProvider = glucoseAlarmsSettingsDestinationProvider;
    this.predictionAlarmsSettingsDestinationProvider = predictionAlarmsSettingsDestinationProvider;
    this.sensorAlarmsSettingsDestinationProvider = sensorAlarmsSettingsDestinationProvider;
    this.dndAlarmsSettingsDestinationProvider = dndAlarmsSettingsDestinationProvider;
    this.alarmNotificationsEnablementFlowProvider = alarmNotificationsEnablementFlowProvider;
  }

  @Override
  public CgmAlarmsSettingsCoordinator get() {
    // Each holder is read once per call, in constructor order. The raw CoordinatorDestination
    // casts are unchecked, so two destinations could be swapped here without a compile error. A
    // holder returning the wrong type throws ClassCastException here.
    return newInstance((CoordinatorDestination) glucoseAlarmsSettingsDestinationProvider.get(), (CoordinatorDestination) predictionAlarmsSettingsDestinationProvider.get(), (CoordinatorDestination) sensorAlarmsSettingsDestinationProvider.get(), (CoordinatorDestination) dndAlarmsSettingsDestinationProvider.get(), (AlarmNotificationsEnablementFlowProvider) alarmNotificationsEnablementFlowProvider.get());
  }

  /**
   * Only stores the holders. No dependency is fetched until get, so creating the factory has no
   * side effects on them.
   */
  public static CgmAlarmsSettingsCoordinator_Factory create(
      g_2 glucoseAlarmsSettingsDestinationProvider,
      g_2 predictionAlarmsSettingsDestinationProvider,
      g_2 sensorAlarmsSettingsDestinationProvider,
      g_2 dndAlarmsSettingsDestinationProvider,
      g_2 alarmNotificationsEnablementFlowProvider) {
    return new CgmAlarmsSettingsCoordinator_Factory(glucoseAlarmsSettingsDestinationProvider, predictionAlarmsSettingsDestinationProvider, sensorAlarmsSettingsDestinationProvider, dndAlarmsSettingsDestinationProvider, alarmNotificationsEnablementFlowProvider);
  }

  /**
   * Skips the holders and passes ready values straight to the constructor. The typed destination
   * parameters keep the four destinations from being mixed up at compile time.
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
