/*
 * Supplies a ConnectionService that ConnectionServiceModule builds for a given PairedPump. The
 * constructor is private, so create() is the only way to get an instance; it stores the module and
 * the pump provider. Every get() reads that provider again before it delegates to the static
 * providesConnectionService.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service;

import com.meldalio.pumpcontrol.common.entity.pump.PairedPump;
import com.meldalio.pumpcontrol.common.service.connection.ConnectionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConnectionServiceModule_ProvidesConnectionServiceFactory implements Factory {
  private final ConnectionServiceModule module;

  /**
   * This is a raw Provider, so its PairedPump type is checked only by the cast in get().
   */
  private final Provider pairedPumpProvider;

  private ConnectionServiceModule_ProvidesConnectionServiceFactory(ConnectionServiceModule module,
      Provider pairedPumpProvider) {
    this.module = module;
    this.pairedPumpProvider = pairedPumpProvider;
  }

  @Override
  public ConnectionService get() {
    return providesConnectionService(module, (PairedPump) pairedPumpProvider.get());
  }

  public static ConnectionServiceModule_ProvidesConnectionServiceFactory create(
      ConnectionServiceModule module, Provider pairedPumpProvider) {
    return new ConnectionServiceModule_ProvidesConnectionServiceFactory(module, pairedPumpProvider);
  }

  public static ConnectionService providesConnectionService(ConnectionServiceModule instance,
      PairedPump pairedPump) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned. Because get() calls this
    // method, both paths get the same handling.
    ConnectionService connectionService = instance.providesConnectionService(pairedPump);
    // A null from the module becomes a NullPointerException here, so callers never receive null.
    Preconditions.checkNotNullFromProvides(connectionService);
    return connectionService;
  }
}
