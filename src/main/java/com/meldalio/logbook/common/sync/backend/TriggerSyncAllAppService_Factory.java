/*
 * Builds TriggerSyncAllAppService instances from four stored providers. The constructor only
 * records the providers, and nothing is resolved there. Each get() pulls one value from every
 * provider and hands the four results, in a fixed order, to newInstance, which calls the service
 * constructor. The class caches nothing, so whether repeated get() calls share a service or its
 * collaborators depends only on what the supplied providers return.
 */
package com.meldalio.logbook.common.sync.backend;

import dagger.internal.Provider;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

public final class TriggerSyncAllAppService_Factory implements Factory<TriggerSyncAllAppService> {
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public TriggerSyncAllAppService_Factory(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public TriggerSyncAllAppService get() {
    // Dependencies are resolved lazily, once per get() call, in argument order: activation
    // observer, connectivity, sync coordinator, then user session. If any lookup throws, the
    // exception propagates and no service is built.
    return newInstance(appActivationObserverProvider.get(), connectivityStateProvider.get(), syncCoordinatorProvider.get(), userSessionProvider.get());
  }

  /**
   * Static counterpart of the constructor that stores the providers as given without checks, so a
   * null provider only fails when get() dereferences it.
   */
  public static TriggerSyncAllAppService_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new TriggerSyncAllAppService_Factory(appActivationObserverProvider, connectivityStateProvider, syncCoordinatorProvider, userSessionProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies skip the providers; the arguments are
   * forwarded unchanged, in the same order as the service constructor's parameters.
   */
  public static TriggerSyncAllAppService newInstance(AppActivationObserver appActivationObserver,
      ConnectivityStateProvider connectivityStateProvider, SyncCoordinator syncCoordinator,
      UserSessionProvider userSessionProvider) {
    return new TriggerSyncAllAppService(appActivationObserver, connectivityStateProvider, syncCoordinator, userSessionProvider);
  }
}
