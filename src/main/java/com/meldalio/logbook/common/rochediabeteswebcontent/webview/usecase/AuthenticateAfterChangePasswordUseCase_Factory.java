/*
 * Dagger factory for AuthenticateAfterChangePasswordUseCase that holds five providers: the
 * dispatcher provider, the token-retrieval use case, the user-request use case, the user profile
 * store and the user session store. get resolves all five and passes them to newInstance, which
 * calls the use case constructor in that same order. create and the public constructor only store
 * the providers, and the factory keeps no other state.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.webview.usecase;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.legacy.usersettings.RequestUserUseCase;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveRocheDiabetesTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticateAfterChangePasswordUseCase_Factory implements Factory<AuthenticateAfterChangePasswordUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RetrieveRocheDiabetesTokenUseCase> retrieveRocheDiabetesTokenProvider;

  private final Provider<RequestUserUseCase> requestUserProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<UserSessionStore> userSessionStoreProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public AuthenticateAfterChangePasswordUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RetrieveRocheDiabetesTokenUseCase> retrieveRocheDiabetesTokenProvider,
      Provider<RequestUserUseCase> requestUserProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<UserSessionStore> userSessionStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.retrieveRocheDiabetesTokenProvider = retrieveRocheDiabetesTokenProvider;
    this.requestUserProvider = requestUserProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
  }

  @Override
  public AuthenticateAfterChangePasswordUseCase get() {
    // Every get resolves each provider again and builds a new use case. All five parameter types
    // differ, so swapping the argument order fails to compile instead of passing the wrong
    // dependency.
    return newInstance(dispatcherProvider.get(), retrieveRocheDiabetesTokenProvider.get(), requestUserProvider.get(), userProfileStoreProvider.get(), userSessionStoreProvider.get());
  }

  public static AuthenticateAfterChangePasswordUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RetrieveRocheDiabetesTokenUseCase> retrieveRocheDiabetesTokenProvider,
      Provider<RequestUserUseCase> requestUserProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<UserSessionStore> userSessionStoreProvider) {
    return new AuthenticateAfterChangePasswordUseCase_Factory(dispatcherProvider, retrieveRocheDiabetesTokenProvider, requestUserProvider, userProfileStoreProvider, userSessionStoreProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, so callers can skip the
   * providers and pass their own instances.
   */
  public static AuthenticateAfterChangePasswordUseCase newInstance(
      DispatcherProvider dispatcherProvider,
      RetrieveRocheDiabetesTokenUseCase retrieveRocheDiabetesTokenUseCase,
      RequestUserUseCase requestUserUseCase, UserProfileStore userProfileStore,
      UserSessionStore userSessionStore) {
    return new AuthenticateAfterChangePasswordUseCase(dispatcherProvider, retrieveRocheDiabetesTokenUseCase, requestUserUseCase, userProfileStore, userSessionStore);
  }
}
