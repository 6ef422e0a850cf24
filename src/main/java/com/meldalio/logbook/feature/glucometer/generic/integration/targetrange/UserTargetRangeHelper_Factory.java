/*
 * Supplies UserTargetRangeHelper instances built from a glucose concentration measurement store,
 * the device store and UserTargetRangeSyncEnabledStore. get() resolves the three providers and
 * calls newInstance(), which passes them straight to the helper's constructor. The sync-enabled
 * store comes through its own provider, so whatever backs that provider decides how the store is
 * built.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.targetrange;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserTargetRangeHelper_Factory implements Factory<UserTargetRangeHelper> {
  /**
   * Typed as GlucoseConcentrationMeasurementStore and handed to the helper's therapyPreferences
   * parameter.
   */
  private final Provider<GlucoseConcentrationMeasurementStore> therapyPreferencesProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<UserTargetRangeSyncEnabledStore> userTargetRangeSyncEnabledStoreProvider;

  private UserTargetRangeHelper_Factory(
      Provider<GlucoseConcentrationMeasurementStore> therapyPreferencesProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<UserTargetRangeSyncEnabledStore> userTargetRangeSyncEnabledStoreProvider) {
    this.therapyPreferencesProvider = therapyPreferencesProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.userTargetRangeSyncEnabledStoreProvider = userTargetRangeSyncEnabledStoreProvider;
  }

  @Override
  public UserTargetRangeHelper get() {
    // Each provider is called once, in field order, and a new helper is built on every call.
    return newInstance(therapyPreferencesProvider.get(), deviceStoreProvider.get(), userTargetRangeSyncEnabledStoreProvider.get());
  }

  public static UserTargetRangeHelper_Factory create(
      Provider<GlucoseConcentrationMeasurementStore> therapyPreferencesProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<UserTargetRangeSyncEnabledStore> userTargetRangeSyncEnabledStoreProvider) {
    return new UserTargetRangeHelper_Factory(therapyPreferencesProvider, deviceStoreProvider, userTargetRangeSyncEnabledStoreProvider);
  }

  public static UserTargetRangeHelper newInstance(
      GlucoseConcentrationMeasurementStore therapyPreferences, DeviceStore deviceStore,
      UserTargetRangeSyncEnabledStore userTargetRangeSyncEnabledStore) {
    return new UserTargetRangeHelper(therapyPreferences, deviceStore, userTargetRangeSyncEnabledStore);
  }
}
