/*
 * Assembles ReAuthenticateAndSetupMeldaLioUserUseCase for Dagger from token retrieval, user setup,
 * the session store and the profile store. create captures the providers, and get resolves them in
 * that fixed order. newInstance passes the resolved objects straight to the use case constructor,
 * in the same positional order as the parameters here.
 */
package com.meldalio.logbook.feature.forcelogin.meldalio;

import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveMeldaLioTokenUseCase;
import com.meldalio.logbook.common.user.usersetup.SetupUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Yields a new ReAuthenticateAndSetupMeldaLioUserUseCase on every get(). Any sharing of the token,
 * setup, session or profile objects comes only from the providers passed in.
 */
public final class ReAuthenticateAndSetupMeldaLioUserUseCase_Factory implements Factory<ReAuthenticateAndSetupMeldaLioUserUseCase> {
  private final Provider<RetrieveMeldaLioTokenUseCase> retrieveMeldaLioTokenProvider;

  private final Provider<SetupUserUseCase> setupUserProvider;

  private final Provider<UserSessionStore> userSessionStoreProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private ReAuthenticateAndSetupMeldaLioUserUseCase_Factory(
      Provider<RetrieveMeldaLioTokenUseCase> retrieveMeldaLioTokenProvider,
      Provider<SetupUserUseCase> setupUserProvider,
      Provider<UserSessionStore> userSessionStoreProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    this.retrieveMeldaLioTokenProvider = retrieveMeldaLioTokenProvider;
    this.setupUserProvider = setupUserProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public ReAuthenticateAndSetupMeldaLioUserUseCase get() {
    // Providers are resolved left to right, so a failure in the token provider stops the setup,
    // session and profile providers from being called.
    return newInstance(retrieveMeldaLioTokenProvider.get(), setupUserProvider.get(), userSessionStoreProvider.get(), userProfileStoreProvider.get());
  }

  public static ReAuthenticateAndSetupMeldaLioUserUseCase_Factory create(
      Provider<RetrieveMeldaLioTokenUseCase> retrieveMeldaLioTokenProvider,
      Provider<SetupUserUseCase> setupUserProvider,
      Provider<UserSessionStore> userSessionStoreProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    // Only stores the providers and resolves no dependency at creation time, so the factory can be
    // built before any of its objects are requested.
    return new ReAuthenticateAndSetupMeldaLioUserUseCase_Factory(retrieveMeldaLioTokenProvider, setupUserProvider, userSessionStoreProvider, userProfileStoreProvider);
  }

  public static ReAuthenticateAndSetupMeldaLioUserUseCase newInstance(
      RetrieveMeldaLioTokenUseCase retrieveMeldaLioTokenProvider,
      SetupUserUseCase setupUserProvider, UserSessionStore userSessionStoreProvider,
      UserProfileStore userProfileStoreProvider) {
    // For callers holding concrete instances, the arguments map one to one onto the constructor in
    // the order token, setup, session store, profile store.
    return new ReAuthenticateAndSetupMeldaLioUserUseCase(retrieveMeldaLioTokenProvider, setupUserProvider, userSessionStoreProvider, userProfileStoreProvider);
  }
}
