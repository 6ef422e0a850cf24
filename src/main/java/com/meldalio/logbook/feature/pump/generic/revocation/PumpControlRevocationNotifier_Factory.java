/*
 * Builds PumpControlRevocationNotifier objects for Dagger from five dependencies: the device
 * store, the revocation-change acknowledgement storage, the disabled-pump-control UI coordinator,
 * pump-control usage and an I/O coroutine scope. Providers are captured once in the constructor
 * and read only inside get(). get() passes the resolved values to newInstance in a fixed order
 * that must match the notifier constructor. create() keeps providers for later resolution, while
 * newInstance constructs immediately from values the caller already has.
 */
package com.meldalio.logbook.feature.pump.generic.revocation;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PumpControlRevocationNotifier_Factory implements Factory<PumpControlRevocationNotifier> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<PumpRevocationChangeAcknowledgementStorage> storageProvider;

  private final Provider<PumpControlDisabledUICoordinator> coordinatorProvider;

  private final Provider<PumpControlUsage> pumpControlUsageProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  public PumpControlRevocationNotifier_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<PumpRevocationChangeAcknowledgementStorage> storageProvider,
      Provider<PumpControlDisabledUICoordinator> coordinatorProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.storageProvider = storageProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.pumpControlUsageProvider = pumpControlUsageProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public PumpControlRevocationNotifier get() {
    // Providers are resolved left to right, so if one throws, the ones after it are never called
    // and no notifier is built. Each call yields a new notifier.
    return newInstance(deviceStoreProvider.get(), storageProvider.get(), coordinatorProvider.get(), pumpControlUsageProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static PumpControlRevocationNotifier_Factory create(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<PumpRevocationChangeAcknowledgementStorage> storageProvider,
      Provider<PumpControlDisabledUICoordinator> coordinatorProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new PumpControlRevocationNotifier_Factory(deviceStoreProvider, storageProvider, coordinatorProvider, pumpControlUsageProvider, ioCoroutineScopeProvider);
  }

  /**
   * Takes already-resolved dependencies. Its parameter order is the one get() relies on, so
   * reordering the notifier constructor means updating both call sites here.
   */
  public static PumpControlRevocationNotifier newInstance(DeviceStore deviceStore,
      PumpRevocationChangeAcknowledgementStorage storage,
      PumpControlDisabledUICoordinator coordinator, PumpControlUsage pumpControlUsage,
      IoCoroutineScope ioCoroutineScope) {
    return new PumpControlRevocationNotifier(deviceStore, storage, coordinator, pumpControlUsage, ioCoroutineScope);
  }
}
