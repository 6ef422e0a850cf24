/*
 * Builds PumpControlRevocationNotifier objects from five injected dependencies: the connected pump
 * store, acknowledgement storage, the disabled-UI coordinator, pump control usage and an IO
 * coroutine scope. The storage and coordinator have factories of their own in this package, and
 * injection can supply this factory with them through their providers. Each dependency sits in a
 * final provider field set once by the constructor. get() resolves all five in that fixed order
 * and hands them to newInstance.
 */
package com.meldalio.logbook.feature.pump.safety.revocation;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.devicestore.pump.ConnectedPumpStore;
import com.meldalio.logbook.common.pump.api.PumpControlUsage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PumpControlRevocationNotifier_Factory implements Factory<PumpControlRevocationNotifier> {
  private final Provider<ConnectedPumpStore> connectedPumpStoreProvider;

  /**
   * Supplies the store that records acknowledged revocation changes;
   * PumpRevocationChangeAcknowledgementStorage_Factory can back it.
   */
  private final Provider<PumpRevocationChangeAcknowledgementStorage> storageProvider;

  /**
   * Can be backed by PumpControlDisabledUICoordinator_Factory, which in turn needs an activity and
   * a resource provider.
   */
  private final Provider<PumpControlDisabledUICoordinator> coordinatorProvider;

  private final Provider<PumpControlUsage> pumpControlUsageProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  public PumpControlRevocationNotifier_Factory(
      Provider<ConnectedPumpStore> connectedPumpStoreProvider,
      Provider<PumpRevocationChangeAcknowledgementStorage> storageProvider,
      Provider<PumpControlDisabledUICoordinator> coordinatorProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    this.connectedPumpStoreProvider = connectedPumpStoreProvider;
    this.storageProvider = storageProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.pumpControlUsageProvider = pumpControlUsageProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public PumpControlRevocationNotifier get() {
    // All five providers are queried on every call, in parameter order, so a provider that fails
    // stops construction before the later ones are asked.
    return newInstance(connectedPumpStoreProvider.get(), storageProvider.get(), coordinatorProvider.get(), pumpControlUsageProvider.get(), ioCoroutineScopeProvider.get());
  }

  public static PumpControlRevocationNotifier_Factory create(
      Provider<ConnectedPumpStore> connectedPumpStoreProvider,
      Provider<PumpRevocationChangeAcknowledgementStorage> storageProvider,
      Provider<PumpControlDisabledUICoordinator> coordinatorProvider,
      Provider<PumpControlUsage> pumpControlUsageProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider) {
    return new PumpControlRevocationNotifier_Factory(connectedPumpStoreProvider, storageProvider, coordinatorProvider, pumpControlUsageProvider, ioCoroutineScopeProvider);
  }

  /**
   * Positional arguments must stay in the constructor's order; swapping the store and storage
   * parameters would fail to compile only if their types differ, which they do here.
   */
  public static PumpControlRevocationNotifier newInstance(ConnectedPumpStore connectedPumpStore,
      PumpRevocationChangeAcknowledgementStorage storage,
      PumpControlDisabledUICoordinator coordinator, PumpControlUsage pumpControlUsage,
      IoCoroutineScope ioCoroutineScope) {
    return new PumpControlRevocationNotifier(connectedPumpStore, storage, coordinator, pumpControlUsage, ioCoroutineScope);
  }
}
