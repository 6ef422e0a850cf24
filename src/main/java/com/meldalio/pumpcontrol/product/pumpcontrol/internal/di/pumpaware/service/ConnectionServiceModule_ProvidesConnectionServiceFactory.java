package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.service;

import com.meldalio.pumpcontrol.common.entity.pump.PairedPump;
import com.meldalio.pumpcontrol.common.service.connection.ConnectionService;

import nt.d_2;
import nt.g_2;

/**
 * Fetches the paired pump on every get() and hands it to the module. The pump is read at call
 * time, not at construction.
 */
public final class ConnectionServiceModule_ProvidesConnectionServiceFactory implements d_2 {
  private final ConnectionServiceModule module;

  private final g_2 pairedPumpProvider;

  private ConnectionServiceModule_ProvidesConnectionServiceFactory(ConnectionServiceModule module,
      g_2 pairedPumpProvider) {
    this.module = module;
    this.pairedPumpProvider = pairedPumpProvider;
  }

  @Override
  public ConnectionService get() {
    return providesConnectionService(module, (PairedPump) pairedPumpProvider.get());
  }

  public static ConnectionServiceModule_ProvidesConnectionServiceFactory create(
      ConnectionServiceModule module, g_2 pairedPumpProvider) {
    return new ConnectionServiceModule_ProvidesConnectionServiceFactory(module, pairedPumpProvider);
  }

  public static ConnectionService providesConnectionService(ConnectionServiceModule instance,
      PairedPump pairedPump) {
    // The module's result goes through hz.g_2.n before it is returned. Because get() calls this
    // method, both paths get the same handling.
    ConnectionService connectionService = instance.providesConnectionService(pairedPump);
    hz.g_2.n(connectionService);
    return connectionService;
  }
}
