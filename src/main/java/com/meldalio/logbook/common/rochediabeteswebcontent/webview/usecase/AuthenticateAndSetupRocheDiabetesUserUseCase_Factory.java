/*
 * Builds AuthenticateAndSetupRocheDiabetesUserUseCase for Dagger from six providers. create wraps
 * the providers in a factory, and get resolves each provider once and passes the results to
 * newInstance, which calls the use case constructor. The factory holds no state beyond the
 * provider references, so get can be called any number of times, and each call yields a separately
 * constructed use case. The argument order in the constructor, get and newInstance must stay
 * aligned with the use case constructor.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.webview.usecase;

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
   * Stores the providers without calling them, so no dependency is resolved until get runs, and
   * building the factory triggers no dependency construction.
   */
  public AuthenticateAndSetupRocheDiabetesUserUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RetrieveRocheDiabetesTokenUseCase> retrieveRocheDiabetesTokenProvider,
      Provider<SetupUserUseCase> setupUserProvider, Provider<UserSessionStore> userSessionStoreProvider,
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
    // Providers are resolved in constructor parameter order, dispatcher first and request-user
    // last. Whether each call returns a shared or a fresh dependency depends on the providers
    // passed in, not on this class.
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
   * Skips the providers entirely, which lets callers supply dependencies that are already built.
   * The six parameter types are all distinct, so swapping two arguments fails to compile.
   */
  public static AuthenticateAndSetupRocheDiabetesUserUseCase newInstance(
      DispatcherProvider dispatcherProvider,
      RetrieveRocheDiabetesTokenUseCase retrieveRocheDiabetesTokenUseCase,
      SetupUserUseCase setupUserUseCase, UserSessionStore userSessionStore,
      UserProfileStore userProfileStore, RequestUserUseCase requestUserUseCase) {
    return new AuthenticateAndSetupRocheDiabetesUserUseCase(dispatcherProvider, retrieveRocheDiabetesTokenUseCase, setupUserUseCase, userSessionStore, userProfileStore, requestUserUseCase);
  }
}
