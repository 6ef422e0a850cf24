/*
 * Builds DeviceSpecificTimedFeatureSync objects for Dagger from three inputs: a DeviceStore, a
 * TimedEnabledFeatureSync and a map from Device subclasses to sets of FeatureSyncConstraints.
 * create keeps the three providers, and get resolves each and hands the values to newInstance,
 * which calls the constructor. The map is passed through as received, so its keys and sets are
 * whatever the map provider supplies.
 */
package com.meldalio.logbook.common.enabledfeature.android;

import com.meldalio.logbook.common.device.api.Device;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import java.util.Map;
import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceSpecificTimedFeatureSync_Factory implements Factory<DeviceSpecificTimedFeatureSync> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<TimedEnabledFeatureSync> timedFeatureSyncProvider;

  /**
   * Provider of the map keyed by Device subclass; the wildcard type lets the Class of any Device
   * subtype serve as a key.
   */
  private final Provider<Map<Class<? extends Device>, Set<FeatureSyncConstraints>>> deviceToFeaturesMapProvider;

  private DeviceSpecificTimedFeatureSync_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<TimedEnabledFeatureSync> timedFeatureSyncProvider,
      Provider<Map<Class<? extends Device>, Set<FeatureSyncConstraints>>> deviceToFeaturesMapProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.timedFeatureSyncProvider = timedFeatureSyncProvider;
    this.deviceToFeaturesMapProvider = deviceToFeaturesMapProvider;
  }

  @Override
  public DeviceSpecificTimedFeatureSync get() {
    // Each call resolves all three providers, in constructor order, before building the sync
    // object.
    return newInstance(deviceStoreProvider.get(), timedFeatureSyncProvider.get(), deviceToFeaturesMapProvider.get());
  }

  public static DeviceSpecificTimedFeatureSync_Factory create(
      Provider<DeviceStore> deviceStoreProvider, Provider<TimedEnabledFeatureSync> timedFeatureSyncProvider,
      Provider<Map<Class<? extends Device>, Set<FeatureSyncConstraints>>> deviceToFeaturesMapProvider) {
    return new DeviceSpecificTimedFeatureSync_Factory(deviceStoreProvider, timedFeatureSyncProvider, deviceToFeaturesMapProvider);
  }

  public static DeviceSpecificTimedFeatureSync newInstance(DeviceStore deviceStore,
      TimedEnabledFeatureSync timedFeatureSync,
      Map<Class<? extends Device>, Set<FeatureSyncConstraints>> deviceToFeaturesMap) {
    return new DeviceSpecificTimedFeatureSync(deviceStore, timedFeatureSync, deviceToFeaturesMap);
  }
}
