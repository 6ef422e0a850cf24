/*
 * Builds an InitializeConnectionsObserver from four dependencies: an AppActivationObserver, a
 * ConnectionListItemProvider, an IoCoroutineScope and a UserSessionProvider. The constructor and
 * create only keep the providers. get resolves each provider at that moment and forwards the
 * results to newInstance, which invokes the observer's constructor. Because resolution waits until
 * get, building this factory does not require any of the four dependencies to exist yet.
 */
package com.meldalio.logbook.feature.connectionlist;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.applifecycleobserver.AppActivationObserver;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializeConnectionsObserver_Factory implements Factory<InitializeConnectionsObserver> {
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  /**
   * Holds a Provider of ConnectionListItemProvider; get calls it to obtain the actual item
   * provider that is passed to the observer.
   */
  private final Provider<ConnectionListItemProvider> connectionListItemProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public InitializeConnectionsObserver_Factory(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<ConnectionListItemProvider> connectionListItemProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.connectionListItemProvider = connectionListItemProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public InitializeConnectionsObserver get() {
    // Each call resolves all four providers and constructs a new observer, so the factory keeps no
    // instance between calls.
    return newInstance(appActivationObserverProvider.get(), connectionListItemProvider.get(), ioCoroutineScopeProvider.get(), userSessionProvider.get());
  }

  public static InitializeConnectionsObserver_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<ConnectionListItemProvider> connectionListItemProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new InitializeConnectionsObserver_Factory(appActivationObserverProvider, connectionListItemProvider, ioCoroutineScopeProvider, userSessionProvider);
  }

  /**
   * Lets callers that already hold the four dependencies construct the observer without going
   * through providers.
   */
  public static InitializeConnectionsObserver newInstance(
      AppActivationObserver appActivationObserver,
      ConnectionListItemProvider connectionListItemProvider, IoCoroutineScope ioCoroutineScope,
      UserSessionProvider userSessionProvider) {
    return new InitializeConnectionsObserver(appActivationObserver, connectionListItemProvider, ioCoroutineScope, userSessionProvider);
  }
}
