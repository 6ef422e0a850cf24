/*
 * Dagger factory that builds a CgmSettingsCoordinator from four injected dependencies. create
 * stores one Provider per dependency; each get call asks all four providers for a value, casts
 * each to its expected type and passes them to newInstance, which calls the coordinator
 * constructor. Every get builds a new coordinator; whether the dependencies are shared depends on
 * the providers passed in. newInstance can also be called directly with ready-made values, with no
 * providers involved.
 */
package com.meldalio.cgm.feature.settings;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.cgm.common.navigation.CgmIntentProvider;
import com.meldalio.cgm.common.settings.CgmSettingsPatternsArgs;
import com.meldalio.cgm.common.settings.NotificationSettingsDestinationProvider;
import com.meldalio.cgm.feature.settings.alarms.CgmAlarmsSettingsArgs;
import com.meldalio.cgm.feature.settings.alarms.CgmAlarmsSettingsCoordinator;
import com.meldalio.cgm.feature.settings.patterns.CgmSettingsPatternsCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CgmSettingsCoordinator_Factory implements Factory {
  private final Provider cgmAlarmsSettingsDestinationProvider;

  private final Provider cgmSettingsPatternsDestinationProvider;

  private final Provider intentProvider;

  private final Provider notificationSettingsDestinationProvider;

  /**
   * Private; callers go through create, which fills the fields in the same order.
   */
  private CgmSettingsCoordinator_Factory(
      Provider cgmAlarmsSettingsDestinationProvider,
      Provider cgmSettingsPatternsDestinationProvider,
      Provider intentProvider,
      Provider notificationSettingsDestinationProvider) {
    this.cgmAlarmsSettingsDestinationProvider = cgmAlarmsSettingsDestinationProvider;
    this.cgmSettingsPatternsDestinationProvider = cgmSettingsPatternsDestinationProvider;
    this.intentProvider = intentProvider;
    this.notificationSettingsDestinationProvider = notificationSettingsDestinationProvider;
  }

  @Override
  public CgmSettingsCoordinator get() {
    // The providers are raw types, so a provider yielding the wrong type fails here with a
    // ClassCastException. The arguments must stay in constructor order: both destination
    // parameters erase to CoordinatorDestination, so swapping those two would still compile.
    return newInstance((CoordinatorDestination) cgmAlarmsSettingsDestinationProvider.get(), (CoordinatorDestination) cgmSettingsPatternsDestinationProvider.get(), (CgmIntentProvider) intentProvider.get(), (NotificationSettingsDestinationProvider) notificationSettingsDestinationProvider.get());
  }

  public static CgmSettingsCoordinator_Factory create(
      Provider cgmAlarmsSettingsDestinationProvider,
      Provider cgmSettingsPatternsDestinationProvider,
      Provider intentProvider,
      Provider notificationSettingsDestinationProvider) {
    return new CgmSettingsCoordinator_Factory(cgmAlarmsSettingsDestinationProvider, cgmSettingsPatternsDestinationProvider, intentProvider, notificationSettingsDestinationProvider);
  }

  /**
   * Takes fully typed values, so direct callers get compile-time checks that get only has through
   * its casts.
   */
  public static CgmSettingsCoordinator newInstance(
      CoordinatorDestination<CgmAlarmsSettingsCoordinator, CgmAlarmsSettingsArgs> cgmAlarmsSettingsDestination,
      CoordinatorDestination<CgmSettingsPatternsCoordinator, CgmSettingsPatternsArgs> cgmSettingsPatternsDestination,
      CgmIntentProvider intentProvider,
      NotificationSettingsDestinationProvider notificationSettingsDestinationProvider) {
    return new CgmSettingsCoordinator(cgmAlarmsSettingsDestination, cgmSettingsPatternsDestination, intentProvider, notificationSettingsDestinationProvider);
  }
}
