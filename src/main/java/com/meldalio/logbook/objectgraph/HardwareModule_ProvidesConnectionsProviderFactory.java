/*
 * Supplies the ConnectionsProvider binding. get() fetches a ConnectedServiceProviderList, a
 * ConnectivityStateProvider and an EventBus from their providers and passes them to
 * HardwareModule.providesConnectionsProvider. Construction only stores the module and providers,
 * so dependencies are resolved when get() is called, not before. The static helper makes the same
 * module call with values already in hand, and both paths reject a null result.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.legacy.dataconnections.ConnectionsProvider;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.dataconnections.deprecated.providers.ConnectedServiceProviderList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareModule_ProvidesConnectionsProviderFactory implements Factory<ConnectionsProvider> {
  private final HardwareModule module;

  private final Provider<ConnectedServiceProviderList> connectedServiceProviderListProvider;

  /**
   * Holds a Provider rather than connectivity state itself; get() calls its get() to obtain the
   * ConnectivityStateProvider it passes on.
   */
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<EventBus> eventBusProvider;

  public HardwareModule_ProvidesConnectionsProviderFactory(HardwareModule module,
      Provider<ConnectedServiceProviderList> connectedServiceProviderListProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.connectedServiceProviderListProvider = connectedServiceProviderListProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static HardwareModule_ProvidesConnectionsProviderFactory create(HardwareModule module,
      Provider<ConnectedServiceProviderList> connectedServiceProviderListProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<EventBus> eventBusProvider) {
    return new HardwareModule_ProvidesConnectionsProviderFactory(module, connectedServiceProviderListProvider, connectivityStateProvider, eventBusProvider);
  }

  public static ConnectionsProvider providesConnectionsProvider(HardwareModule instance,
      ConnectedServiceProviderList connectedServiceProviderList,
      ConnectivityStateProvider connectivityStateProvider, EventBus eventBus) {
    // Throws a NullPointerException when the module method returns null, so a ConnectionsProvider
    // returned from this helper is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectionsProvider(connectedServiceProviderList, connectivityStateProvider, eventBus));
  }

  @Override
  public ConnectionsProvider get() {
    // Providers are queried left to right on every call, and an exception from any of them
    // propagates before the module method is reached.
    return providesConnectionsProvider(module, connectedServiceProviderListProvider.get(), connectivityStateProvider.get(), eventBusProvider.get());
  }
}
