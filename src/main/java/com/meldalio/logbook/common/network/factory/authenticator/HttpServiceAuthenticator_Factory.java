/*
 * Provides HttpServiceAuthenticator instances built from three dependencies: an enabled-feature
 * lookup, a use case that refreshes the account token and updates the user session, and a user
 * session provider. The three dependencies are held as Dagger Providers and resolved only inside
 * get(). get() then delegates to newInstance() for the actual construction.
 */
package com.meldalio.logbook.common.network.factory.authenticator;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.user.usersession.usecase.RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase;

public final class HttpServiceAuthenticator_Factory implements Factory<HttpServiceAuthenticator> {
  /**
   * Each field wraps its dependency in a Provider, so calling get() on it yields the
   * EnabledFeatureProvider, the refresh use case or the UserSessionProvider itself.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase> refreshAccuChekTokenAndUpdateUserSessionProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public HttpServiceAuthenticator_Factory(Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase> refreshAccuChekTokenAndUpdateUserSessionProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.refreshAccuChekTokenAndUpdateUserSessionProvider = refreshAccuChekTokenAndUpdateUserSessionProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public HttpServiceAuthenticator get() {
    // Arguments are resolved left to right, so an exception from an earlier provider prevents the
    // later ones from being queried.
    return newInstance(enabledFeatureProvider.get(), refreshAccuChekTokenAndUpdateUserSessionProvider.get(), userSessionProvider.get());
  }

  public static HttpServiceAuthenticator_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase> refreshAccuChekTokenAndUpdateUserSessionProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new HttpServiceAuthenticator_Factory(enabledFeatureProvider, refreshAccuChekTokenAndUpdateUserSessionProvider, userSessionProvider);
  }

  /**
   * The second parameter receives the resolved refresh use case object itself, not a Provider
   * wrapper, even though it keeps the field's name.
   */
  public static HttpServiceAuthenticator newInstance(EnabledFeatureProvider enabledFeatureProvider,
      RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase refreshAccuChekTokenAndUpdateUserSessionProvider,
      UserSessionProvider userSessionProvider) {
    return new HttpServiceAuthenticator(enabledFeatureProvider, refreshAccuChekTokenAndUpdateUserSessionProvider, userSessionProvider);
  }
}
