package com.meldalio.logbook.feature.forcelogin;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds ShouldShowForceLoginUseCase instances for Dagger from a ConnectivityStateProvider
 * provider and a UserSessionStore provider. create stores both providers. Each get asks both once,
 * connectivity first, and passes the results to newInstance, which calls the use case constructor.
 */
public final class ShouldShowForceLoginUseCase_Factory implements Factory {
  private final Provider connectivityStateProvider;
  private final Provider userSessionStoreProvider;

  private ShouldShowForceLoginUseCase_Factory(Provider connectivityStateProvider, Provider userSessionStoreProvider) {
    this.connectivityStateProvider = connectivityStateProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
  }

  public static ShouldShowForceLoginUseCase_Factory create(Provider connectivityStateProvider, Provider userSessionStoreProvider) {
    return new ShouldShowForceLoginUseCase_Factory(connectivityStateProvider, userSessionStoreProvider);
  }

  /**
   * Takes no providers, so a caller that already has a connectivity state provider and a user
   * session store can build the use case directly.
   */
  public static ShouldShowForceLoginUseCase newInstance(ConnectivityStateProvider connectivityStateProvider, UserSessionStore userSessionStore) {
    return new ShouldShowForceLoginUseCase(connectivityStateProvider, userSessionStore);
  }

  @Override
  public ShouldShowForceLoginUseCase get() {
    // Each result is cast to its expected type, so a provider bound to the wrong type throws
    // ClassCastException here, not when create is called.
    return newInstance((ConnectivityStateProvider) this.connectivityStateProvider.get(), (UserSessionStore) this.userSessionStoreProvider.get());
  }
}
