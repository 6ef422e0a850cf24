/*
 * Dagger factory for LoginAndSetupUserUseCase, which is built from three dependencies: a use case
 * that retrieves a MeldaLio token, a user-setup use case and the user session store. create keeps
 * one Provider for each dependency. get asks each provider in that order and passes the results to
 * newInstance, which calls the constructor directly. Every get builds a new use case instance, and
 * whether its dependencies are shared depends on the providers passed to create.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login;

import com.meldalio.logbook.common.user.usersession.UserSessionStore;
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveMeldaLioTokenUseCase;
import com.meldalio.logbook.common.user.usersetup.SetupUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginAndSetupUserUseCase_Factory implements Factory<LoginAndSetupUserUseCase> {
  private final Provider<RetrieveMeldaLioTokenUseCase> retrieveMeldaLioTokenProvider;

  private final Provider<SetupUserUseCase> setupUserProvider;

  private final Provider<UserSessionStore> userSessionStoreProvider;

  private LoginAndSetupUserUseCase_Factory(
      Provider<RetrieveMeldaLioTokenUseCase> retrieveMeldaLioTokenProvider,
      Provider<SetupUserUseCase> setupUserProvider,
      Provider<UserSessionStore> userSessionStoreProvider) {
    this.retrieveMeldaLioTokenProvider = retrieveMeldaLioTokenProvider;
    this.setupUserProvider = setupUserProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
  }

  @Override
  public LoginAndSetupUserUseCase get() {
    // If a provider throws, the build stops before the later providers are asked.
    return newInstance(retrieveMeldaLioTokenProvider.get(), setupUserProvider.get(), userSessionStoreProvider.get());
  }

  public static LoginAndSetupUserUseCase_Factory create(
      Provider<RetrieveMeldaLioTokenUseCase> retrieveMeldaLioTokenProvider,
      Provider<SetupUserUseCase> setupUserProvider,
      Provider<UserSessionStore> userSessionStoreProvider) {
    return new LoginAndSetupUserUseCase_Factory(retrieveMeldaLioTokenProvider, setupUserProvider, userSessionStoreProvider);
  }

  public static LoginAndSetupUserUseCase newInstance(RetrieveMeldaLioTokenUseCase retrieveMeldaLioToken,
      SetupUserUseCase setupUser, UserSessionStore userSessionStore) {
    return new LoginAndSetupUserUseCase(retrieveMeldaLioToken, setupUser, userSessionStore);
  }
}
