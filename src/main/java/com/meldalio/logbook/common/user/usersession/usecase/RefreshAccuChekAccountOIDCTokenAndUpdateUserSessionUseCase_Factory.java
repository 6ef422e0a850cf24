/*
 * Builds RefreshAccuChekAccountOIDCTokenAndUpdateUserSessionUseCase objects from three injected
 * dependencies: an anonymous HTTP token service, the user session store and a dispatcher provider.
 * The factory holds providers rather than instances, so constructing it or calling create()
 * resolves nothing. Each get() resolves all three providers and passes them through newInstance()
 * to the use case constructor. No use case instance is cached here.
 */
package com.meldalio.logbook.common.user.usersession.usecase;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;
import com.meldalio.logbook.common.user.usersession.token.accuchekaccount.service.AnonymousAccuChekAccountOIDCTokenHttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshAccuChekAccountOIDCTokenAndUpdateUserSessionUseCase_Factory implements Factory<RefreshAccuChekAccountOIDCTokenAndUpdateUserSessionUseCase> {
  private final Provider<AnonymousAccuChekAccountOIDCTokenHttpService> anonymousAccuChekAccountOIDCTokenHttpServiceProvider;

  private final Provider<UserSessionStore> userSessionStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Providers are stored as given, with no null checks, so a missing binding only shows up when
   * get() calls the provider.
   */
  public RefreshAccuChekAccountOIDCTokenAndUpdateUserSessionUseCase_Factory(
      Provider<AnonymousAccuChekAccountOIDCTokenHttpService> anonymousAccuChekAccountOIDCTokenHttpServiceProvider,
      Provider<UserSessionStore> userSessionStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.anonymousAccuChekAccountOIDCTokenHttpServiceProvider = anonymousAccuChekAccountOIDCTokenHttpServiceProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolution order is token service, then session store, then dispatcher provider. A provider
   * that throws stops construction before any later provider is touched.
   */
  @Override
  public RefreshAccuChekAccountOIDCTokenAndUpdateUserSessionUseCase get() {
    return newInstance(anonymousAccuChekAccountOIDCTokenHttpServiceProvider.get(), userSessionStoreProvider.get(), dispatcherProvider.get());
  }

  public static RefreshAccuChekAccountOIDCTokenAndUpdateUserSessionUseCase_Factory create(
      Provider<AnonymousAccuChekAccountOIDCTokenHttpService> anonymousAccuChekAccountOIDCTokenHttpServiceProvider,
      Provider<UserSessionStore> userSessionStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RefreshAccuChekAccountOIDCTokenAndUpdateUserSessionUseCase_Factory(anonymousAccuChekAccountOIDCTokenHttpServiceProvider, userSessionStoreProvider, dispatcherProvider);
  }

  /**
   * Direct construction path, shared by get() and by callers that already hold all three
   * dependencies.
   */
  public static RefreshAccuChekAccountOIDCTokenAndUpdateUserSessionUseCase newInstance(
      AnonymousAccuChekAccountOIDCTokenHttpService anonymousAccuChekAccountOIDCTokenHttpService,
      UserSessionStore userSessionStore, DispatcherProvider dispatcherProvider) {
    return new RefreshAccuChekAccountOIDCTokenAndUpdateUserSessionUseCase(anonymousAccuChekAccountOIDCTokenHttpService, userSessionStore, dispatcherProvider);
  }
}
