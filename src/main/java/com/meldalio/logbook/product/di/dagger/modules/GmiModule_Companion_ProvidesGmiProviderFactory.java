/*
 * Assembles a GmiProvider from a GmiCalculator, a DeviceStore and a CgmGroundControl, which get()
 * resolves from their providers and hands to the module's companion method in that order. The
 * types line up as a chain with the other Gmi factories in this package: measurement store, then
 * calculator, then this provider. Each provider is asked anew on every get(), and no result is
 * kept by this class.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.cgm.feature.gmi.GmiCalculator;
import com.meldalio.cgm.product.cgm.CgmGroundControl;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.gmi.GmiProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GmiModule_Companion_ProvidesGmiProviderFactory implements Factory<GmiProvider> {
  private final Provider<GmiCalculator> calculatorProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<CgmGroundControl> cgmGroundControlProvider;

  public GmiModule_Companion_ProvidesGmiProviderFactory(Provider<GmiCalculator> calculatorProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<CgmGroundControl> cgmGroundControlProvider) {
    this.calculatorProvider = calculatorProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.cgmGroundControlProvider = cgmGroundControlProvider;
  }

  @Override
  public GmiProvider get() {
    // Argument order must match the companion method's parameter list: calculator, device store,
    // ground control.
    return providesGmiProvider(calculatorProvider.get(), deviceStoreProvider.get(), cgmGroundControlProvider.get());
  }

  public static GmiModule_Companion_ProvidesGmiProviderFactory create(
      Provider<GmiCalculator> calculatorProvider, Provider<DeviceStore> deviceStoreProvider,
      Provider<CgmGroundControl> cgmGroundControlProvider) {
    return new GmiModule_Companion_ProvidesGmiProviderFactory(calculatorProvider, deviceStoreProvider, cgmGroundControlProvider);
  }

  public static GmiProvider providesGmiProvider(GmiCalculator calculator, DeviceStore deviceStore,
      CgmGroundControl cgmGroundControl) {
    // A null return from the companion method raises NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(GmiModule.Companion.providesGmiProvider(calculator, deviceStore, cgmGroundControl));
  }
}
