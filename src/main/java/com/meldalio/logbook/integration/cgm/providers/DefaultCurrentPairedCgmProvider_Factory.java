/*
 * Supplies DefaultCurrentPairedCgmProvider to Dagger. It keeps a DeviceStore provider and a
 * CgmGroundControl provider and resolves both in get().
 */
package com.meldalio.logbook.integration.cgm.providers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

public final class DefaultCurrentPairedCgmProvider_Factory implements Factory<DefaultCurrentPairedCgmProvider> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<CgmGroundControl> cgmGroundControlProvider;

  @Override
  public DefaultCurrentPairedCgmProvider get() {
    // Both dependencies are resolved on every call and a fresh instance is constructed each time;
    // the factory itself keeps no built object.
    return newInstance(deviceStoreProvider.get(), cgmGroundControlProvider.get());
  }

  public DefaultCurrentPairedCgmProvider_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<CgmGroundControl> cgmGroundControlProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.cgmGroundControlProvider = cgmGroundControlProvider;
  }

  public static DefaultCurrentPairedCgmProvider_Factory create(
      Provider<DeviceStore> deviceStoreProvider, Provider<CgmGroundControl> cgmGroundControlProvider) {
    return new DefaultCurrentPairedCgmProvider_Factory(deviceStoreProvider, cgmGroundControlProvider);
  }

  /**
   * get() goes through this method, and it can also be called directly with resolved instances.
   */
  public static DefaultCurrentPairedCgmProvider newInstance(DeviceStore deviceStore,
      CgmGroundControl cgmGroundControl) {
    return new DefaultCurrentPairedCgmProvider(deviceStore, cgmGroundControl);
  }
}
