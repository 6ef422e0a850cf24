/*
 * Builds DeviceSpecificTimedForegroundFeatureSync for dependency injection by holding three
 * providers and resolving them each time get() is called. create() only wraps the providers; get()
 * pulls one value from each, casts it to the expected type and hands the results to newInstance(),
 * which calls the constructor directly.
 */
package com.meldalio.logbook.common.enabledfeature.android;

import dagger.internal.Provider;

import com.meldalio.logbook.common.device.api.Device;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature;

import java.util.Map;
import java.util.Set;

import dagger.internal.Factory;

public final class DeviceSpecificTimedForegroundFeatureSync_Factory implements Factory {
  private final Provider deviceStoreProvider;

  private final Provider timedFeatureSyncProvider;

  private final Provider deviceToFeaturesMapProvider;

  @Override
  public DeviceSpecificTimedForegroundFeatureSync get() {
    // The casts follow the field order: device store, timed feature sync, then map. The providers
    // are raw, so a provider bound in the wrong slot compiles but throws ClassCastException here.
    // The Map cast is unchecked, so wrong key or value types are not caught until the map's
    // entries are used.
    return newInstance((DeviceStore) deviceStoreProvider.get(), (TimedForegroundEnabledFeatureSync) timedFeatureSyncProvider.get(), (Map<Class<? extends Device>, Set<EnabledFeature>>) deviceToFeaturesMapProvider.get());
  }

  public DeviceSpecificTimedForegroundFeatureSync_Factory(Provider deviceStoreProvider,
      Provider timedFeatureSyncProvider, Provider deviceToFeaturesMapProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.timedFeatureSyncProvider = timedFeatureSyncProvider;
    this.deviceToFeaturesMapProvider = deviceToFeaturesMapProvider;
  }

  public static DeviceSpecificTimedForegroundFeatureSync_Factory create(
      Provider deviceStoreProvider, Provider timedFeatureSyncProvider,
      Provider deviceToFeaturesMapProvider) {
    return new DeviceSpecificTimedForegroundFeatureSync_Factory(deviceStoreProvider, timedFeatureSyncProvider, deviceToFeaturesMapProvider);
  }

  public static DeviceSpecificTimedForegroundFeatureSync newInstance(DeviceStore deviceStore,
      TimedForegroundEnabledFeatureSync timedFeatureSync,
      Map<Class<? extends Device>, Set<EnabledFeature>> deviceToFeaturesMap) {
    return new DeviceSpecificTimedForegroundFeatureSync(deviceStore, timedFeatureSync, deviceToFeaturesMap);
  }
}
