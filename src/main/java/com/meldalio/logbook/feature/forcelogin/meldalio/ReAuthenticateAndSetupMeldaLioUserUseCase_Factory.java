package com.meldalio.logbook.feature.forcelogin.meldalio;

import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveMeldaLioTokenUseCase;
import com.meldalio.logbook.common.user.usersetup.SetupUserUseCase;

import provision.Factory;
import provision.Provider2;

/**
 * Yields a new ReAuthenticateAndSetupMeldaLioUserUseCase on every get(). Any sharing of the token,
 * setup, session or profile objects comes only from the providers passed in.
 */
public final class ReAuthenticateAndSetupMeldaLioUserUseCase_Factory implements Factory<ReAuthenticateAndSetupMeldaLioUserUseCase> {
  private final Provider2<RetrieveMeldaLioTokenUseCase> retrieveMeldaLioTokenProvider;

  private final Provider2<SetupUserUseCase> setupUserProvider;

  private final Provider2<UserSessionStore> userSessionStoreProvider;

  private final Provider2<UserProfileStore> userProfileStoreProvider;

  /**
   * Stores the providers without reading them; no dependency is built until get() runs.
   */
  private ReAuthenticateAndSetupMeldaLioUserUseCase_Factory(
      Provider2<RetrieveMeldaLioTokenUseCase> retrieveMeldaLioTokenProvider,
      Provider2<SetupUserUseCase> setupUserProvider,
      Provider2<UserSessionStore> userSessionStoreProvider,
      Provider2<UserProfileStore> userProfileStoreProvider) {
    this.retrieveMeldaLioTokenProvider = retrieveMeldaLioTokenProvider;
    this.setupUserProvider = setupUserProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public ReAuthenticateAndSetupMeldaLioUserUseCase get() {
    // Order is token retrieval, user setup, session store, then profile store, matching the
    // constructor; the providers are asked in that order.
    return newInstance(retrieveMeldaLioTokenProvider.get(), setupUserProvider.get(), userSessionStoreProvider.get(), userProfileStoreProvider.get());
  }

  public static ReAuthenticateAndSetupMeldaLioUserUseCase_Factory create(
      Provider2<RetrieveMeldaLioTokenUseCase> retrieveMeldaLioTokenProvider,
      Provider2<SetupUserUseCase> setupUserProvider,
      Provider2<UserSessionStore> userSessionStoreProvider,
      Provider2<UserProfileStore> userProfileStoreProvider) {
    return new ReAuthenticateAndSetupMeldaLioUserUseCase_Factory(retrieveMeldaLioTokenProvider, setupUserProvider, userSessionStoreProvider, userProfileStoreProvider);
  }

  /**
   * Takes finished instances; the names keep the Provider suffix but no provider is involved.
   */
  public static ReAuthenticateAndSetupMeldaLioUserUseCase newInstance(
      RetrieveMeldaLioTokenUseCase retrieveMeldaLioTokenProvider,
      SetupUserUseCase setupUserProvider, UserSessionStore userSessionStoreProvider,
      UserProfileStore userProfileStoreProvider) {
    return new ReAuthenticateAndSetupMeldaLioUserUseCase(retrieveMeldaLioTokenProvider, setupUserProvider, userSessionStoreProvider, userProfileStoreProvider);
  }
}
