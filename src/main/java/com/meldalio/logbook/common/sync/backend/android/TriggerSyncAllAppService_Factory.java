/*
 * Constructs TriggerSyncAllAppService from an app activation observer, connectivity state, a
 * SyncCoordinator and the user session. get() queries each provider in turn and hands the results
 * to the service constructor, so every call gives a new service. create() wraps the four providers
 * into a factory, and newInstance() accepts the objects themselves.
 */
package com.meldalio.logbook.common.sync.backend.android;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TriggerSyncAllAppService_Factory implements Factory<TriggerSyncAllAppService> {
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  /**
   * The coordinator is requested by the SyncCoordinator type, not by the SyncCoordinatorImpl class
   * built in the same package, so the binding decides which implementation arrives here.
   */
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
    // Nothing is cached: calling get() twice creates two services and queries all four providers
    // again.
    return newInstance(appActivationObserverProvider.get(), connectivityStateProvider.get(), syncCoordinatorProvider.get(), userSessionProvider.get());
  }

  public static TriggerSyncAllAppService_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new TriggerSyncAllAppService_Factory(appActivationObserverProvider, connectivityStateProvider, syncCoordinatorProvider, userSessionProvider);
  }

  public static TriggerSyncAllAppService newInstance(
      AppActivationObserver appActivationObserver,
      ConnectivityStateProvider connectivityStateProvider, SyncCoordinator syncCoordinator,
      UserSessionProvider userSessionProvider) {
    return new TriggerSyncAllAppService(appActivationObserver, connectivityStateProvider, syncCoordinator, userSessionProvider);
  }
}
