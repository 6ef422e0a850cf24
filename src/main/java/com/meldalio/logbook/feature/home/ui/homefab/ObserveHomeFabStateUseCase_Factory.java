/*
 * Produces ObserveHomeFabStateUseCase objects for Dagger from a DeviceStore and a
 * PumpControlUsage. create() captures both providers. get() resolves them and builds a new use
 * case through newInstance(), which is the only line here that calls the constructor.
 */
package com.meldalio.logbook.feature.home.ui.homefab;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveHomeFabStateUseCase_Factory implements Factory<ObserveHomeFabStateUseCase> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<PumpControlUsage> pumpControlUsageProvider;

  private ObserveHomeFabStateUseCase_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.pumpControlUsageProvider = pumpControlUsageProvider;
  }

  @Override
  public ObserveHomeFabStateUseCase get() {
    // DeviceStore is resolved before PumpControlUsage because Java evaluates arguments left to
    // right. A failure in either one leaves nothing built.
    return newInstance(deviceStoreProvider.get(), pumpControlUsageProvider.get());
  }

  public static ObserveHomeFabStateUseCase_Factory create(
      Provider<DeviceStore> deviceStoreProvider, Provider<PumpControlUsage> pumpControlUsageProvider) {
    return new ObserveHomeFabStateUseCase_Factory(deviceStoreProvider, pumpControlUsageProvider);
  }

  public static ObserveHomeFabStateUseCase newInstance(DeviceStore deviceStore,
      PumpControlUsage pumpControlUsage) {
    return new ObserveHomeFabStateUseCase(deviceStore, pumpControlUsage);
  }
}
