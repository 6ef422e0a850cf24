/*
 * Constructs RocheDiabetesWebCoordinator objects for Dagger from three dependencies: a
 * ConnectivityStateProvider, a RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase and a
 * UserSessionProvider. create stores the three providers. get() resolves them, and newInstance
 * passes them by position to the coordinator constructor.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.user.usersession.usecase.RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RocheDiabetesWebCoordinator_Factory implements Factory<RocheDiabetesWebCoordinator> {
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  /**
   * The field name differs from the injected type's name. It holds the provider whose value
   * becomes the coordinator's second constructor argument.
   */
  private final Provider<RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase> refreshRocheDiabetesTokenAndUpdateUserSessionProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public RocheDiabetesWebCoordinator_Factory(
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase> refreshRocheDiabetesTokenAndUpdateUserSessionProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.connectivityStateProvider = connectivityStateProvider;
    this.refreshRocheDiabetesTokenAndUpdateUserSessionProvider = refreshRocheDiabetesTokenAndUpdateUserSessionProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public RocheDiabetesWebCoordinator get() {
    // Providers are resolved in the order connectivity, refresh use case, session, which matches
    // the constructor's parameter order. Each call makes a new coordinator.
    return newInstance(connectivityStateProvider.get(), refreshRocheDiabetesTokenAndUpdateUserSessionProvider.get(), userSessionProvider.get());
  }

  public static RocheDiabetesWebCoordinator_Factory create(
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase> refreshRocheDiabetesTokenAndUpdateUserSessionProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new RocheDiabetesWebCoordinator_Factory(connectivityStateProvider, refreshRocheDiabetesTokenAndUpdateUserSessionProvider, userSessionProvider);
  }

  /**
   * This static entry point builds a coordinator from dependencies that are already resolved,
   * without going through providers.
   */
  public static RocheDiabetesWebCoordinator newInstance(
      ConnectivityStateProvider connectivityStateProvider,
      RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase refreshRocheDiabetesTokenAndUpdateUserSession,
      UserSessionProvider userSessionProvider) {
    return new RocheDiabetesWebCoordinator(connectivityStateProvider, refreshRocheDiabetesTokenAndUpdateUserSession, userSessionProvider);
  }
}
