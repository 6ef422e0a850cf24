/*
 * Builds DefaultConnectionProvider instances for dependency injection from four providers: the
 * connected service provider list, the connectivity state, the event bus and the user session. The
 * injector gets a factory through create or the constructor, and then calls get. get pulls one
 * value from each provider and passes them to newInstance. Code that already holds the four
 * objects can call newInstance directly.
 */
package com.meldalio.logbook.dataconnections.deprecated.providers;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultConnectionProvider_Factory implements Factory<DefaultConnectionProvider> {
  /**
   * Each provider field is read only inside get, so its value is resolved when an instance is
   * built, not when the factory is created.
   */
  private final Provider<ConnectedServiceProviderList> connectedServiceProvidersProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public DefaultConnectionProvider_Factory(
      Provider<ConnectedServiceProviderList> connectedServiceProvidersProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<EventBus> eventBusProvider, Provider<UserSessionProvider> userSessionProvider) {
    this.connectedServiceProvidersProvider = connectedServiceProvidersProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static DefaultConnectionProvider_Factory create(
      Provider<ConnectedServiceProviderList> connectedServiceProvidersProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<EventBus> eventBusProvider, Provider<UserSessionProvider> userSessionProvider) {
    return new DefaultConnectionProvider_Factory(connectedServiceProvidersProvider, connectivityStateProvider, eventBusProvider, userSessionProvider);
  }

  public static DefaultConnectionProvider newInstance(
      ConnectedServiceProviderList connectedServiceProviders,
      ConnectivityStateProvider connectivityStateProvider, EventBus eventBus,
      UserSessionProvider userSessionProvider) {
    return new DefaultConnectionProvider(connectedServiceProviders, connectivityStateProvider, eventBus, userSessionProvider);
  }

  @Override
  public DefaultConnectionProvider get() {
    // The providers are queried in constructor-argument order, and every call constructs a new
    // DefaultConnectionProvider, so this factory keeps no shared instance of its own.
    return newInstance(connectedServiceProvidersProvider.get(), connectivityStateProvider.get(), eventBusProvider.get(), userSessionProvider.get());
  }
}
