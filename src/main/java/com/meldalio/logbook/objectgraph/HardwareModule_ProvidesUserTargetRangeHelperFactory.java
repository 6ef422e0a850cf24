/*
 * Supplies a UserTargetRangeHelper by resolving user settings, the blood glucose measurement store
 * and the device store, then passing them to HardwareModule.providesUserTargetRangeHelper. The
 * constructor and create() store the providers. get() resolves them on each call and delegates to
 * the static method, which rejects a null result.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.glucometer.targetrange.UserTargetRangeHelper;
import com.meldalio.logbook.common.legacy.usersettings.UserSettings;
import com.meldalio.logbook.common.measurement.bloodglucose.BloodGlucoseMeasurementStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareModule_ProvidesUserTargetRangeHelperFactory implements Factory<UserTargetRangeHelper> {
  private final HardwareModule module;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  public HardwareModule_ProvidesUserTargetRangeHelperFactory(HardwareModule module,
      Provider<UserSettings> userSettingsProvider,
      Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.module = module;
    this.userSettingsProvider = userSettingsProvider;
    this.bloodGlucoseMeasurementStoreProvider = bloodGlucoseMeasurementStoreProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public UserTargetRangeHelper get() {
    // The three dependencies are resolved in parameter order on every call, and no helper is kept
    // between calls by this class.
    return providesUserTargetRangeHelper(module, userSettingsProvider.get(), bloodGlucoseMeasurementStoreProvider.get(), deviceStoreProvider.get());
  }

  /**
   * Same as the constructor; it performs no checks on the module or the providers.
   */
  public static HardwareModule_ProvidesUserTargetRangeHelperFactory create(HardwareModule module,
      Provider<UserSettings> userSettingsProvider,
      Provider<BloodGlucoseMeasurementStore> bloodGlucoseMeasurementStoreProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new HardwareModule_ProvidesUserTargetRangeHelperFactory(module, userSettingsProvider, bloodGlucoseMeasurementStoreProvider, deviceStoreProvider);
  }

  public static UserTargetRangeHelper providesUserTargetRangeHelper(HardwareModule instance,
      UserSettings userSettings,
      BloodGlucoseMeasurementStore bloodGlucoseMeasurementStore, DeviceStore deviceStore) {
    // A null helper from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesUserTargetRangeHelper(userSettings, bloodGlucoseMeasurementStore, deviceStore));
  }
}
