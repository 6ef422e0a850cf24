/*
 * Builds CgmGmiProvider objects from a GmiCalculator, a DeviceStore and a CgmGroundControl, each
 * taken from its own Provider. get delegates to newInstance, which calls the constructor.
 * newInstance can also be called directly with ready values when no Providers are involved.
 */
package com.meldalio.logbook.common.gmi;

import com.meldalio.cgm.common.gmi.GmiCalculator;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CgmGmiProvider_Factory implements Factory<CgmGmiProvider> {
  private final Provider<GmiCalculator> gmiCalculatorProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<CgmGroundControl> cgmGroundControlProvider;

  public CgmGmiProvider_Factory(Provider<GmiCalculator> gmiCalculatorProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<CgmGroundControl> cgmGroundControlProvider) {
    this.gmiCalculatorProvider = gmiCalculatorProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.cgmGroundControlProvider = cgmGroundControlProvider;
  }

  @Override
  public CgmGmiProvider get() {
    // A fresh CgmGmiProvider is built on every call. The Providers are asked in turn: calculator
    // first, then device store, then ground control. Whether those three values are shared between
    // instances depends on the Providers passed to create.
    return newInstance(gmiCalculatorProvider.get(), deviceStoreProvider.get(), cgmGroundControlProvider.get());
  }

  public static CgmGmiProvider_Factory create(Provider<GmiCalculator> gmiCalculatorProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<CgmGroundControl> cgmGroundControlProvider) {
    return new CgmGmiProvider_Factory(gmiCalculatorProvider, deviceStoreProvider, cgmGroundControlProvider);
  }

  public static CgmGmiProvider newInstance(GmiCalculator gmiCalculator, DeviceStore deviceStore,
      CgmGroundControl cgmGroundControl) {
    return new CgmGmiProvider(gmiCalculator, deviceStore, cgmGroundControl);
  }
}
