/*
 * Supplies HttpServiceUserAuthenticator objects, built from the same three inputs as the product
 * authenticator factory: enabled features, the token refresh and session update use case, and the
 * user session provider. The factory holds only providers; each get call turns them into values in
 * field order, and newInstance hands those values to the constructor.
 */
package com.meldalio.logbook.common.network.factory.authenticator;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.common.user.usersession.usecase.RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see HttpServiceUserAuthenticator
 */
public final class HttpServiceUserAuthenticator_Factory implements Factory<HttpServiceUserAuthenticator> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  /**
   * Provider of the refresh use case; its value is read afresh on each get call and never stored
   * in this class.
   */
  private final Provider<RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase> refreshAccuChekTokenAndUpdateUserSessionProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private HttpServiceUserAuthenticator_Factory(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase> refreshAccuChekTokenAndUpdateUserSessionProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.refreshAccuChekTokenAndUpdateUserSessionProvider = refreshAccuChekTokenAndUpdateUserSessionProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public HttpServiceUserAuthenticator get() {
    // The first exception stops argument evaluation, so if the enabled feature provider fails, the
    // other two providers are never asked.
    return newInstance(enabledFeatureProvider.get(), refreshAccuChekTokenAndUpdateUserSessionProvider.get(), userSessionProvider.get());
  }

  public static HttpServiceUserAuthenticator_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase> refreshAccuChekTokenAndUpdateUserSessionProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new HttpServiceUserAuthenticator_Factory(enabledFeatureProvider, refreshAccuChekTokenAndUpdateUserSessionProvider, userSessionProvider);
  }

  /**
   * Can be called without any providers, for example from code that already holds the three
   * dependencies.
   */
  public static HttpServiceUserAuthenticator newInstance(
      EnabledFeatureProvider enabledFeatureProvider,
      RefreshAccuChekAccountTokenAndUpdateUserSessionUseCase refreshAccuChekTokenAndUpdateUserSessionUseCase,
      UserSessionProvider userSessionProvider) {
    return new HttpServiceUserAuthenticator(enabledFeatureProvider, refreshAccuChekTokenAndUpdateUserSessionUseCase, userSessionProvider);
  }
}
