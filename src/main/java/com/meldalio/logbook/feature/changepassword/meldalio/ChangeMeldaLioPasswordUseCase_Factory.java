/*
 * Supplies ChangeMeldaLioPasswordUseCase to the injection graph from four dependencies: the
 * change-password HTTP service, the token retrieval use case, the user profile store and the user
 * session store. create only stores the providers; nothing is resolved until get() runs, which
 * passes the four resolved values to newInstance in the constructor's argument order.
 */
package com.meldalio.logbook.feature.changepassword.meldalio;

import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveMeldaLioTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for ChangeMeldaLioPasswordUseCase. Every get() resolves all four providers anew and builds
 * a fresh use case. Whether the stores or the HTTP service are shared depends entirely on the
 * providers.
 */
public final class ChangeMeldaLioPasswordUseCase_Factory implements Factory<ChangeMeldaLioPasswordUseCase> {
  private final Provider<MeldaLioChangePasswordHttpService> changePasswordHttpServiceProvider;

  private final Provider<RetrieveMeldaLioTokenUseCase> retrieveMeldaLioTokenProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<UserSessionStore> userSessionStoreProvider;

  /**
   * Private, so instances come only from create.
   */
  private ChangeMeldaLioPasswordUseCase_Factory(
      Provider<MeldaLioChangePasswordHttpService> changePasswordHttpServiceProvider,
      Provider<RetrieveMeldaLioTokenUseCase> retrieveMeldaLioTokenProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<UserSessionStore> userSessionStoreProvider) {
    this.changePasswordHttpServiceProvider = changePasswordHttpServiceProvider;
    this.retrieveMeldaLioTokenProvider = retrieveMeldaLioTokenProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
  }

  @Override
  public ChangeMeldaLioPasswordUseCase get() {
    // Providers are asked in a fixed order: HTTP service, token use case, profile store, session
    // store. If one of them throws, the ones after it are not called and no use case is built.
    return newInstance(changePasswordHttpServiceProvider.get(), retrieveMeldaLioTokenProvider.get(), userProfileStoreProvider.get(), userSessionStoreProvider.get());
  }

  public static ChangeMeldaLioPasswordUseCase_Factory create(
      Provider<MeldaLioChangePasswordHttpService> changePasswordHttpServiceProvider,
      Provider<RetrieveMeldaLioTokenUseCase> retrieveMeldaLioTokenProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<UserSessionStore> userSessionStoreProvider) {
    return new ChangeMeldaLioPasswordUseCase_Factory(changePasswordHttpServiceProvider, retrieveMeldaLioTokenProvider, userProfileStoreProvider, userSessionStoreProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build the use case without
   * providers. The argument order must match the constructor's.
   */
  public static ChangeMeldaLioPasswordUseCase newInstance(
      MeldaLioChangePasswordHttpService changePasswordHttpService,
      RetrieveMeldaLioTokenUseCase retrieveMeldaLioToken, UserProfileStore userProfileStore,
      UserSessionStore userSessionStore) {
    return new ChangeMeldaLioPasswordUseCase(changePasswordHttpService, retrieveMeldaLioToken, userProfileStore, userSessionStore);
  }
}
