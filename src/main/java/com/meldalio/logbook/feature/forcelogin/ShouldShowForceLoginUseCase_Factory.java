package com.meldalio.logbook.feature.forcelogin;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;

import zt.d_2;
import zt.g_2;

public final class ShouldShowForceLoginUseCase_Factory implements d_2 {
  private final g_2 connectivityStateProvider;
  private final g_2 userSessionStoreProvider;

  /**
   * Connectivity comes first, then the session store, matching newInstance. Both have the same
   * type, so reversing them compiles and fails at a cast in get().
   */
  private ShouldShowForceLoginUseCase_Factory(g_2 connectivityStateProvider, g_2 userSessionStoreProvider) {
    this.connectivityStateProvider = connectivityStateProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
  }

  public static ShouldShowForceLoginUseCase_Factory create(g_2 connectivityStateProvider, g_2 userSessionStoreProvider) {
    return new ShouldShowForceLoginUseCase_Factory(connectivityStateProvider, userSessionStoreProvider);
  }

  public static ShouldShowForceLoginUseCase newInstance(ConnectivityStateProvider connectivityStateProvider, UserSessionStore userSessionStore) {
    return new ShouldShowForceLoginUseCase(connectivityStateProvider, userSessionStore);
  }

  @Override
  public ShouldShowForceLoginUseCase get() {
    // Each get() builds a new use case from the providers' current results. Nothing is cached
    // here.
    return newInstance((ConnectivityStateProvider) this.connectivityStateProvider.get(), (UserSessionStore) this.userSessionStoreProvider.get());
  }
}
