/*
 * Constructs a MeldaLioLoginService by taking one value from each of five javax.inject providers
 * and passing them, in a fixed order, to the service's constructor. The injection graph can call
 * create once to wrap the providers and then call get as often as it needs. Code that already
 * holds the five values can call newInstance directly and skip the providers. The factory keeps no
 * built service, so any caching or scoping comes from whatever wraps it.
 */
package com.meldalio.android.net;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveMeldaLioTokenUseCase;
import com.meldalio.logbook.common.user.usersetup.SetupUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MeldaLioLoginService from five providers. Only the providers are stored, so no dependency
 * is resolved until get() runs.
 */
public final class MeldaLioLoginService_Factory implements Factory<MeldaLioLoginService> {
  private final Provider<MeldaLioLoginHttpService> meldaLioLoginHttpServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RetrieveMeldaLioTokenUseCase> retrieveMeldaLioTokenProvider;

  private final Provider<UserSessionStore> userSessionStoreProvider;

  private final Provider<SetupUserUseCase> setupUserProvider;

  public MeldaLioLoginService_Factory(Provider<MeldaLioLoginHttpService> meldaLioLoginHttpServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RetrieveMeldaLioTokenUseCase> retrieveMeldaLioTokenProvider,
      Provider<UserSessionStore> userSessionStoreProvider,
      Provider<SetupUserUseCase> setupUserProvider) {
    // Stores the providers without calling them or checking them for null, so a null provider only
    // fails later, when get dereferences it.
    this.meldaLioLoginHttpServiceProvider = meldaLioLoginHttpServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.retrieveMeldaLioTokenProvider = retrieveMeldaLioTokenProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
    this.setupUserProvider = setupUserProvider;
  }

  @Override
  public MeldaLioLoginService get() {
    // Java evaluates arguments left to right, so the providers are asked in declared order; if one
    // throws, the later ones are never called and no service is created. Each successful call
    // builds a new MeldaLioLoginService.
    return newInstance(meldaLioLoginHttpServiceProvider.get(), dispatcherProvider.get(), retrieveMeldaLioTokenProvider.get(), userSessionStoreProvider.get(), setupUserProvider.get());
  }

  public static MeldaLioLoginService_Factory create(
      Provider<MeldaLioLoginHttpService> meldaLioLoginHttpServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RetrieveMeldaLioTokenUseCase> retrieveMeldaLioTokenProvider,
      Provider<UserSessionStore> userSessionStoreProvider,
      Provider<SetupUserUseCase> setupUserProvider) {
    // Static alternative to the constructor, taking the same providers in the same order.
    return new MeldaLioLoginService_Factory(meldaLioLoginHttpServiceProvider, dispatcherProvider, retrieveMeldaLioTokenProvider, userSessionStoreProvider, setupUserProvider);
  }

  public static MeldaLioLoginService newInstance(MeldaLioLoginHttpService meldaLioLoginHttpService,
      DispatcherProvider dispatcherProvider, RetrieveMeldaLioTokenUseCase retrieveMeldaLioTokenProvider,
      UserSessionStore userSessionStoreProvider, SetupUserUseCase setupUserProvider) {
    // The parameters whose names end in Provider hold resolved objects, not providers; each is
    // handed to the constructor in the same position.
    return new MeldaLioLoginService(meldaLioLoginHttpService, dispatcherProvider, retrieveMeldaLioTokenProvider, userSessionStoreProvider, setupUserProvider);
  }
}
