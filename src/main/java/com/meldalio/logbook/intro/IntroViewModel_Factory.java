/*
 * Creates intro view models from seven dependencies: backend store, connectivity state,
 * dispatchers, login service, resources, server probe service and user session. The factory holds
 * one provider per dependency. get resolves all seven in constructor order and passes them to
 * newInstance, which calls the view model constructor. newInstance can be used directly when the
 * caller already holds the values. No instance is cached, so each get returns a new view model.
 */
package com.meldalio.logbook.intro;

import com.meldalio.android.net.MeldaLioLoginService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.serverprobe.ServerProbeService;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroViewModel_Factory implements Factory<IntroViewModel> {
  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<MeldaLioLoginService> meldaLioLoginServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ServerProbeService> serverProbeServiceProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory triggers no
   * dependency creation.
   */
  public IntroViewModel_Factory(Provider<BackendStore> backendStoreProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MeldaLioLoginService> meldaLioLoginServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ServerProbeService> serverProbeServiceProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.backendStoreProvider = backendStoreProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.meldaLioLoginServiceProvider = meldaLioLoginServiceProvider;
    this.resourceProvider = resourceProvider;
    this.serverProbeServiceProvider = serverProbeServiceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public IntroViewModel get() {
    // Providers are called left to right. If one throws, those after it are never asked and no
    // view model is built.
    return newInstance(backendStoreProvider.get(), connectivityStateProvider.get(), dispatcherProvider.get(), meldaLioLoginServiceProvider.get(), resourceProvider.get(), serverProbeServiceProvider.get(), userSessionProvider.get());
  }

  public static IntroViewModel_Factory create(Provider<BackendStore> backendStoreProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<MeldaLioLoginService> meldaLioLoginServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ServerProbeService> serverProbeServiceProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    // Each create call returns a separate factory bound to the given providers.
    return new IntroViewModel_Factory(backendStoreProvider, connectivityStateProvider, dispatcherProvider, meldaLioLoginServiceProvider, resourceProvider, serverProbeServiceProvider, userSessionProvider);
  }

  /**
   * Parameter order mirrors the view model constructor, so keep both in step when adding a
   * dependency.
   */
  public static IntroViewModel newInstance(BackendStore backendStore,
      ConnectivityStateProvider connectivityStateProvider, DispatcherProvider dispatcherProvider,
      MeldaLioLoginService meldaLioLoginService, ResourceProvider resourceProvider,
      ServerProbeService serverProbeService, UserSessionProvider userSessionProvider) {
    // Returns a new object on every call. No null check is applied here, unlike the
    // companion-method factories, because a constructor cannot return null.
    return new IntroViewModel(backendStore, connectivityStateProvider, dispatcherProvider, meldaLioLoginService, resourceProvider, serverProbeService, userSessionProvider);
  }
}
