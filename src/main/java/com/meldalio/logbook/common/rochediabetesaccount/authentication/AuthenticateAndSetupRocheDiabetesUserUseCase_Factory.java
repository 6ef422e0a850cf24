/*
 * Creates the authenticate-and-set-up user use case from six collaborators: a coroutine dispatcher
 * provider, a token retrieval use case, a user setup use case, the session store, the profile
 * store and a request-user use case. Each collaborator stays behind a Provider until get() runs.
 * get() then passes the resolved values by position to newInstance and on to the use case
 * constructor.
 */
package com.meldalio.logbook.common.rochediabetesaccount.authentication;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.legacy.usersettings.RequestUserUseCase;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveRocheDiabetesTokenUseCase;
import com.meldalio.logbook.common.user.usersetup.SetupUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticateAndSetupRocheDiabetesUserUseCase_Factory implements Factory<AuthenticateAndSetupRocheDiabetesUserUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RetrieveRocheDiabetesTokenUseCase> retrieveRocheDiabetesTokenProvider;

  private final Provider<SetupUserUseCase> setupUserProvider;

  private final Provider<UserSessionStore> userSessionStoreProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<RequestUserUseCase> requestUserProvider;

  /**
   * Resolves nothing and validates nothing; a null provider here would only fail when get() calls
   * it.
   */
  public AuthenticateAndSetupRocheDiabetesUserUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RetrieveRocheDiabetesTokenUseCase> retrieveRocheDiabetesTokenProvider,
      Provider<SetupUserUseCase> setupUserProvider,
      Provider<UserSessionStore> userSessionStoreProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<RequestUserUseCase> requestUserProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.retrieveRocheDiabetesTokenProvider = retrieveRocheDiabetesTokenProvider;
    this.setupUserProvider = setupUserProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.requestUserProvider = requestUserProvider;
  }

  @Override
  public AuthenticateAndSetupRocheDiabetesUserUseCase get() {
    // The six providers are queried left to right in Java's argument order. If an earlier one
    // throws, the later ones are never queried and no use case is created. Each successful call
    // returns a new instance.
    return newInstance(dispatcherProvider.get(), retrieveRocheDiabetesTokenProvider.get(), setupUserProvider.get(), userSessionStoreProvider.get(), userProfileStoreProvider.get(), requestUserProvider.get());
  }

  public static AuthenticateAndSetupRocheDiabetesUserUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RetrieveRocheDiabetesTokenUseCase> retrieveRocheDiabetesTokenProvider,
      Provider<SetupUserUseCase> setupUserProvider,
      Provider<UserSessionStore> userSessionStoreProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<RequestUserUseCase> requestUserProvider) {
    return new AuthenticateAndSetupRocheDiabetesUserUseCase_Factory(dispatcherProvider, retrieveRocheDiabetesTokenProvider, setupUserProvider, userSessionStoreProvider, userProfileStoreProvider, requestUserProvider);
  }

  /**
   * Parameter order is dispatcher, token retrieval, setup, session store, profile store, request
   * user, the same order as the fields and the use case constructor. Callers holding plain values
   * can use this method directly and skip the providers.
   */
  public static AuthenticateAndSetupRocheDiabetesUserUseCase newInstance(
      DispatcherProvider dispatcherProvider,
      RetrieveRocheDiabetesTokenUseCase retrieveRocheDiabetesTokenUseCase,
      SetupUserUseCase setupUserUseCase, UserSessionStore userSessionStore,
      UserProfileStore userProfileStore, RequestUserUseCase requestUserUseCase) {
    return new AuthenticateAndSetupRocheDiabetesUserUseCase(dispatcherProvider, retrieveRocheDiabetesTokenUseCase, setupUserUseCase, userSessionStore, userProfileStore, requestUserUseCase);
  }
}
