/*
 * Creates a ConnectionService for a PairedCgm through ConnectionServiceModule. Each get() resolves
 * the PairedCgm again and passes it to the module, so the service is built around whichever paired
 * CGM the provider returns at that moment. No service is cached in this class.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.service;

import dagger.internal.Preconditions;

import com.meldalio.cgm.common.entity.cgm.PairedCgm;
import com.meldalio.cgm.common.service.connection.ConnectionService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConnectionServiceModule_ProvidesConnectionServiceFactory implements Factory<ConnectionService> {
  private final ConnectionServiceModule module;

  private final Provider<PairedCgm> pairedCgmProvider;

  private ConnectionServiceModule_ProvidesConnectionServiceFactory(ConnectionServiceModule module,
      Provider<PairedCgm> pairedCgmProvider) {
    this.module = module;
    this.pairedCgmProvider = pairedCgmProvider;
  }

  @Override
  public ConnectionService get() {
    // The paired CGM is resolved before the module call, so any failure from its provider surfaces
    // here and no service is built.
    return providesConnectionService(module, pairedCgmProvider.get());
  }

  public static ConnectionServiceModule_ProvidesConnectionServiceFactory create(
      ConnectionServiceModule module, Provider<PairedCgm> pairedCgmProvider) {
    return new ConnectionServiceModule_ProvidesConnectionServiceFactory(module, pairedCgmProvider);
  }

  public static ConnectionService providesConnectionService(ConnectionServiceModule instance,
      PairedCgm pairedCgm) {
    ConnectionService service = instance.providesConnectionService(pairedCgm);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
