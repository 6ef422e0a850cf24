/*
 * Supplies the account coordinator with six dependencies: a browser destination, a connectivity
 * state provider, a web content URL use case, a token refresh and session update use case, a
 * blocking-authentication check use case and the user session provider. get() resolves each stored
 * Provider once and passes the results to newInstance. newInstance calls the coordinator
 * constructor with the same argument order. create is a static shortcut for the constructor, and
 * it keeps the providers unresolved.
 */
package com.meldalio.logbook.common.rochediabetesaccount;

import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.rochediabetesaccount.authentication.ShouldShowBlockingRocheDiabetesAuthenticationUseCase;
import com.meldalio.logbook.common.rochediabetesaccount.web.ProvideRocheDiabetesWebContentUrlUseCase;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.user.usersession.usecase.RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase;
import com.meldalio.logbook.common.web.BrowserDestinationArgs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RocheDiabetesAccountCoordinator_Factory implements Factory<RocheDiabetesAccountCoordinator> {
  /**
   * Each field holds a Provider rather than the value, so no dependency is resolved when the
   * factory is built, only when get() runs.
   */
  private final Provider<Destination<BrowserDestinationArgs>> browserDestinationProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<ProvideRocheDiabetesWebContentUrlUseCase> provideRocheDiabetesWebContentUrlProvider;

  private final Provider<RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase> refreshRocheDiabetesTokenAndUpdateUserSessionProvider;

  private final Provider<ShouldShowBlockingRocheDiabetesAuthenticationUseCase> shouldShowBlockingRocheDiabetesAuthenticationProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  /**
   * Only stores the six providers; an error from any provider can only surface later, inside
   * get().
   */
  public RocheDiabetesAccountCoordinator_Factory(
      Provider<Destination<BrowserDestinationArgs>> browserDestinationProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<ProvideRocheDiabetesWebContentUrlUseCase> provideRocheDiabetesWebContentUrlProvider,
      Provider<RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase> refreshRocheDiabetesTokenAndUpdateUserSessionProvider,
      Provider<ShouldShowBlockingRocheDiabetesAuthenticationUseCase> shouldShowBlockingRocheDiabetesAuthenticationProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.browserDestinationProvider = browserDestinationProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.provideRocheDiabetesWebContentUrlProvider = provideRocheDiabetesWebContentUrlProvider;
    this.refreshRocheDiabetesTokenAndUpdateUserSessionProvider = refreshRocheDiabetesTokenAndUpdateUserSessionProvider;
    this.shouldShowBlockingRocheDiabetesAuthenticationProvider = shouldShowBlockingRocheDiabetesAuthenticationProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public RocheDiabetesAccountCoordinator get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order; if
    // one throws, the providers to its right are not touched and no coordinator is built. A new
    // coordinator is returned on every successful call.
    return newInstance(browserDestinationProvider.get(), connectivityStateProvider.get(), provideRocheDiabetesWebContentUrlProvider.get(), refreshRocheDiabetesTokenAndUpdateUserSessionProvider.get(), shouldShowBlockingRocheDiabetesAuthenticationProvider.get(), userSessionProvider.get());
  }

  public static RocheDiabetesAccountCoordinator_Factory create(
      Provider<Destination<BrowserDestinationArgs>> browserDestinationProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<ProvideRocheDiabetesWebContentUrlUseCase> provideRocheDiabetesWebContentUrlProvider,
      Provider<RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase> refreshRocheDiabetesTokenAndUpdateUserSessionProvider,
      Provider<ShouldShowBlockingRocheDiabetesAuthenticationUseCase> shouldShowBlockingRocheDiabetesAuthenticationProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new RocheDiabetesAccountCoordinator_Factory(browserDestinationProvider, connectivityStateProvider, provideRocheDiabetesWebContentUrlProvider, refreshRocheDiabetesTokenAndUpdateUserSessionProvider, shouldShowBlockingRocheDiabetesAuthenticationProvider, userSessionProvider);
  }

  /**
   * Lets callers build a coordinator from ready values without Providers. The parameter list
   * matches the coordinator constructor one to one, so adding a constructor parameter means
   * changing this method, create, the fields and get() together.
   */
  public static RocheDiabetesAccountCoordinator newInstance(
      Destination<BrowserDestinationArgs> browserDestination,
      ConnectivityStateProvider connectivityStateProvider,
      ProvideRocheDiabetesWebContentUrlUseCase provideRocheDiabetesWebContentUrlUseCase,
      RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase refreshRocheDiabetesTokenAndUpdateUserSessionUseCase,
      ShouldShowBlockingRocheDiabetesAuthenticationUseCase shouldShowBlockingRocheDiabetesAuthenticationUseCase,
      UserSessionProvider userSessionProvider) {
    return new RocheDiabetesAccountCoordinator(browserDestination, connectivityStateProvider, provideRocheDiabetesWebContentUrlUseCase, refreshRocheDiabetesTokenAndUpdateUserSessionUseCase, shouldShowBlockingRocheDiabetesAuthenticationUseCase, userSessionProvider);
  }
}
