/*
 * Supplies InvalidateTokenAndDeleteSessionUseCase instances for dependency injection. create()
 * stores three providers: an authorized meldaLio token invalidation HTTP service, an authorized
 * AccuChek account OIDC token HTTP service, and the UserSessionStore. Each get() resolves all
 * three and passes them to newInstance, which constructs a new use case; nothing is cached between
 * calls.
 */
package com.meldalio.logbook.common.user.usersession.usecase;

import com.meldalio.logbook.common.user.usersession.UserSessionStore;
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AuthorizedAccuChekAccountOIDCTokenHttpService;
import com.meldalio.logbook.common.user.usersession.token.meldalio.service.AuthorizedMeldaLioTokenInvalidationHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InvalidateTokenAndDeleteSessionUseCase_Factory implements Factory<InvalidateTokenAndDeleteSessionUseCase> {
  /**
   * Authorized service types are injected here, unlike the anonymous services used by the retrieve
   * and refresh use case factories in this package.
   */
  private final Provider<AuthorizedMeldaLioTokenInvalidationHttpService> authorizedMeldaLioTokenInvalidationHttpServiceProvider;

  private final Provider<AuthorizedAccuChekAccountOIDCTokenHttpService> authorizedAccuChekAccountOIDCTokenHttpServiceProvider;

  /**
   * The same UserSessionStore type is also injected into the user component switching service and
   * the refresh use case; if its provider returns one shared object, all of them work on the same
   * session store.
   */
  private final Provider<UserSessionStore> userSessionStoreProvider;

  /**
   * Private so that construction goes through create(); it only stores the providers and calls
   * none of them.
   */
  private InvalidateTokenAndDeleteSessionUseCase_Factory(
      Provider<AuthorizedMeldaLioTokenInvalidationHttpService> authorizedMeldaLioTokenInvalidationHttpServiceProvider,
      Provider<AuthorizedAccuChekAccountOIDCTokenHttpService> authorizedAccuChekAccountOIDCTokenHttpServiceProvider,
      Provider<UserSessionStore> userSessionStoreProvider) {
    this.authorizedMeldaLioTokenInvalidationHttpServiceProvider = authorizedMeldaLioTokenInvalidationHttpServiceProvider;
    this.authorizedAccuChekAccountOIDCTokenHttpServiceProvider = authorizedAccuChekAccountOIDCTokenHttpServiceProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
  }

  @Override
  public InvalidateTokenAndDeleteSessionUseCase get() {
    // Arguments go in the order meldaLio service, AccuChek service, session store. The two services
    // have different types, so swapping them would not compile, but the order must still follow
    // the use case's constructor.
    return newInstance(authorizedMeldaLioTokenInvalidationHttpServiceProvider.get(), authorizedAccuChekAccountOIDCTokenHttpServiceProvider.get(), userSessionStoreProvider.get());
  }

  public static InvalidateTokenAndDeleteSessionUseCase_Factory create(
      Provider<AuthorizedMeldaLioTokenInvalidationHttpService> authorizedMeldaLioTokenInvalidationHttpServiceProvider,
      Provider<AuthorizedAccuChekAccountOIDCTokenHttpService> authorizedAccuChekAccountOIDCTokenHttpServiceProvider,
      Provider<UserSessionStore> userSessionStoreProvider) {
    return new InvalidateTokenAndDeleteSessionUseCase_Factory(authorizedMeldaLioTokenInvalidationHttpServiceProvider, authorizedAccuChekAccountOIDCTokenHttpServiceProvider, userSessionStoreProvider);
  }

  /**
   * Direct construction path with ready dependencies; each call makes a new use case with the same
   * argument order that get() uses.
   */
  public static InvalidateTokenAndDeleteSessionUseCase newInstance(
      AuthorizedMeldaLioTokenInvalidationHttpService authorizedMeldaLioTokenInvalidationHttpService,
      AuthorizedAccuChekAccountOIDCTokenHttpService authorizedAccuChekAccountOIDCTokenHttpService,
      UserSessionStore userSessionStore) {
    return new InvalidateTokenAndDeleteSessionUseCase(authorizedMeldaLioTokenInvalidationHttpService, authorizedAccuChekAccountOIDCTokenHttpService, userSessionStore);
  }
}
