/*
 * Creates InitializeConnectionsAppService objects from an app activation observer, a connection
 * list item provider and a user session provider. The factory holds three javax.inject providers
 * and defers every lookup to get(), which resolves them in order and passes the results to
 * newInstance. create() and the constructor are interchangeable ways to build the factory itself.
 */
package com.meldalio.logbook.feature.connectionlist;

import com.meldalio.logbook.common.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializeConnectionsAppService_Factory implements Factory<InitializeConnectionsAppService> {
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<ConnectionListItemProvider> connectionListItemProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public InitializeConnectionsAppService_Factory(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<ConnectionListItemProvider> connectionListItemProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.connectionListItemProvider = connectionListItemProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * Each call constructs a new service, so calling get() twice yields two services even if the
   * underlying providers return the same dependencies.
   */
  @Override
  public InitializeConnectionsAppService get() {
    return newInstance(appActivationObserverProvider.get(), connectionListItemProvider.get(), userSessionProvider.get());
  }

  public static InitializeConnectionsAppService_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<ConnectionListItemProvider> connectionListItemProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new InitializeConnectionsAppService_Factory(appActivationObserverProvider, connectionListItemProvider, userSessionProvider);
  }

  /**
   * Static constructor shortcut that skips all providers, for callers that already hold the three
   * collaborators.
   */
  public static InitializeConnectionsAppService newInstance(
      AppActivationObserver appActivationObserver, ConnectionListItemProvider connectionListItemProvider,
      UserSessionProvider userSessionProvider) {
    return new InitializeConnectionsAppService(appActivationObserver, connectionListItemProvider, userSessionProvider);
  }
}
