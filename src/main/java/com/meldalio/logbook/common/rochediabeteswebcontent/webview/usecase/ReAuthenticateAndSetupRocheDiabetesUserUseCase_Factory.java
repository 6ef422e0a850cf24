/*
 * Dagger factory for ReAuthenticateAndSetupRocheDiabetesUserUseCase holding six providers: the
 * same five dependencies as the change-password factory, plus SetupUserUseCase, placed fourth
 * between the user-request use case and the profile store. The constructor and create only store
 * the providers. get resolves them in field order and forwards them to newInstance, which passes
 * them unchanged to the use case constructor.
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

public final class ReAuthenticateAndSetupRocheDiabetesUserUseCase_Factory implements Factory<ReAuthenticateAndSetupRocheDiabetesUserUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RetrieveRocheDiabetesTokenUseCase> retrieveRocheDiabetesTokenProvider;

  private final Provider<RequestUserUseCase> requestUserProvider;

  private final Provider<SetupUserUseCase> setupUserProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<UserSessionStore> userSessionStoreProvider;

  /**
   * Public, so the factory can be built directly as well as through create; it stores the
   * providers without calling them.
   */
  public ReAuthenticateAndSetupRocheDiabetesUserUseCase_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RetrieveRocheDiabetesTokenUseCase> retrieveRocheDiabetesTokenProvider,
      Provider<RequestUserUseCase> requestUserProvider, Provider<SetupUserUseCase> setupUserProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<UserSessionStore> userSessionStoreProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.retrieveRocheDiabetesTokenProvider = retrieveRocheDiabetesTokenProvider;
    this.requestUserProvider = requestUserProvider;
    this.setupUserProvider = setupUserProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
  }

  @Override
  public ReAuthenticateAndSetupRocheDiabetesUserUseCase get() {
    // Each call resolves all six providers again, so each use case gets whatever they yield at
    // that moment and the factory never caches an instance. Java evaluates the arguments left to
    // right, so a provider that throws stops the later ones from being called.
    return newInstance(dispatcherProvider.get(), retrieveRocheDiabetesTokenProvider.get(), requestUserProvider.get(), setupUserProvider.get(), userProfileStoreProvider.get(), userSessionStoreProvider.get());
  }

  public static ReAuthenticateAndSetupRocheDiabetesUserUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RetrieveRocheDiabetesTokenUseCase> retrieveRocheDiabetesTokenProvider,
      Provider<RequestUserUseCase> requestUserProvider, Provider<SetupUserUseCase> setupUserProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<UserSessionStore> userSessionStoreProvider) {
    return new ReAuthenticateAndSetupRocheDiabetesUserUseCase_Factory(dispatcherProvider, retrieveRocheDiabetesTokenProvider, requestUserProvider, setupUserProvider, userProfileStoreProvider, userSessionStoreProvider);
  }

  /**
   * This parameter order sets the argument order for the use case constructor. Adding a dependency
   * means updating the fields, the constructor, create, get and this method together.
   */
  public static ReAuthenticateAndSetupRocheDiabetesUserUseCase newInstance(
      DispatcherProvider dispatcherProvider,
      RetrieveRocheDiabetesTokenUseCase retrieveRocheDiabetesTokenUseCase,
      RequestUserUseCase requestUserUseCase, SetupUserUseCase setupUserUseCase,
      UserProfileStore userProfileStore, UserSessionStore userSessionStore) {
    return new ReAuthenticateAndSetupRocheDiabetesUserUseCase(dispatcherProvider, retrieveRocheDiabetesTokenUseCase, requestUserUseCase, setupUserUseCase, userProfileStore, userSessionStore);
  }
}
