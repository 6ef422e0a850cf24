/*
 * Builds AuthenticateAndSetupAccuChekAccountUserUseCase objects for Dagger. The use case depends
 * on a token retriever, a user setup use case, the session store, the profile store and a user
 * request use case. get() takes one value from each of the five providers and passes them to
 * newInstance, which calls the constructor in that fixed order. The private constructor means
 * factories come only from create().
 */
package com.meldalio.logbook.common.accuchekaccount.authentication;

import com.meldalio.logbook.common.legacy.userstore.RequestUserUseCase;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveAccuChekAccountOIDCTokenUseCase;
import com.meldalio.logbook.common.user.usersetup.SetupUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticateAndSetupAccuChekAccountUserUseCase_Factory implements Factory<AuthenticateAndSetupAccuChekAccountUserUseCase> {
  /**
   * This supplies the use case that fetches the OIDC token, listed first to match the
   * constructor's first parameter.
   */
  private final Provider<RetrieveAccuChekAccountOIDCTokenUseCase> retrieveAccuChekAccountOIDCTokenProvider;

  private final Provider<SetupUserUseCase> setupUserProvider;

  private final Provider<UserSessionStore> userSessionStoreProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  /**
   * This supplies the request-user use case, which comes from the legacy user store package,
   * unlike the other dependencies in this class.
   */
  private final Provider<RequestUserUseCase> requestUserProvider;

  private AuthenticateAndSetupAccuChekAccountUserUseCase_Factory(
      Provider<RetrieveAccuChekAccountOIDCTokenUseCase> retrieveAccuChekAccountOIDCTokenProvider,
      Provider<SetupUserUseCase> setupUserProvider,
      Provider<UserSessionStore> userSessionStoreProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<RequestUserUseCase> requestUserProvider) {
    this.retrieveAccuChekAccountOIDCTokenProvider = retrieveAccuChekAccountOIDCTokenProvider;
    this.setupUserProvider = setupUserProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.requestUserProvider = requestUserProvider;
  }

  @Override
  public AuthenticateAndSetupAccuChekAccountUserUseCase get() {
    // All five providers are asked on every call, in constructor order, so each get() returns a
    // separate use case object.
    return newInstance(retrieveAccuChekAccountOIDCTokenProvider.get(), setupUserProvider.get(), userSessionStoreProvider.get(), userProfileStoreProvider.get(), requestUserProvider.get());
  }

  public static AuthenticateAndSetupAccuChekAccountUserUseCase_Factory create(
      Provider<RetrieveAccuChekAccountOIDCTokenUseCase> retrieveAccuChekAccountOIDCTokenProvider,
      Provider<SetupUserUseCase> setupUserProvider,
      Provider<UserSessionStore> userSessionStoreProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<RequestUserUseCase> requestUserProvider) {
    return new AuthenticateAndSetupAccuChekAccountUserUseCase_Factory(retrieveAccuChekAccountOIDCTokenProvider, setupUserProvider, userSessionStoreProvider, userProfileStoreProvider, requestUserProvider);
  }

  /**
   * The parameter order here is what binds each dependency to its constructor slot. Changing it
   * requires the same change in get() and in the constructor.
   */
  public static AuthenticateAndSetupAccuChekAccountUserUseCase newInstance(
      RetrieveAccuChekAccountOIDCTokenUseCase retrieveAccuChekAccountOIDCToken,
      SetupUserUseCase setupUser, UserSessionStore userSessionStore,
      UserProfileStore userProfileStore, RequestUserUseCase requestUser) {
    return new AuthenticateAndSetupAccuChekAccountUserUseCase(retrieveAccuChekAccountOIDCToken, setupUser, userSessionStore, userProfileStore, requestUser);
  }
}
