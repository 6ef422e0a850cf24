/*
 * Supplies MeldaLioLoginService from SyncModule. get() reads six providers and passes the values,
 * in constructor order, to the module's login method, rejecting a null result.
 */
package com.meldalio.android.objectgraph;

import com.meldalio.android.net.MeldaLioLoginHttpService;
import com.meldalio.android.net.MeldaLioLoginService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.network.factory.model.ClientInfo;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveMeldaLioTokenAndUserIdUseCase;
import com.meldalio.logbook.common.user.usersetup.SetupUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_ProvidesLoginServiceFactory implements Factory<MeldaLioLoginService> {
  private final SyncModule module;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<MeldaLioLoginHttpService> meldaLioLoginHttpServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Supplies the token-and-user-id use case, which the module method receives under the name
   * retrieveToken.
   */
  private final Provider<RetrieveMeldaLioTokenAndUserIdUseCase> retrieveMeldaLioTokenAndUserIdUseCaseProvider;

  private final Provider<UserSessionStore> userSessionStoreProvider;

  private final Provider<SetupUserUseCase> setupUserProvider;

  public SyncModule_ProvidesLoginServiceFactory(SyncModule module,
      Provider<ClientInfo> clientInfoProvider,
      Provider<MeldaLioLoginHttpService> meldaLioLoginHttpServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RetrieveMeldaLioTokenAndUserIdUseCase> retrieveMeldaLioTokenAndUserIdUseCaseProvider,
      Provider<UserSessionStore> userSessionStoreProvider,
      Provider<SetupUserUseCase> setupUserProvider) {
    this.module = module;
    this.clientInfoProvider = clientInfoProvider;
    this.meldaLioLoginHttpServiceProvider = meldaLioLoginHttpServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.retrieveMeldaLioTokenAndUserIdUseCaseProvider = retrieveMeldaLioTokenAndUserIdUseCaseProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
    this.setupUserProvider = setupUserProvider;
  }

  @Override
  public MeldaLioLoginService get() {
    // The order is client info, login HTTP service, dispatcher, token use case, session store,
    // setup use case, matching the static method's parameters one for one.
    return providesLoginService(module, clientInfoProvider.get(), meldaLioLoginHttpServiceProvider.get(), dispatcherProvider.get(), retrieveMeldaLioTokenAndUserIdUseCaseProvider.get(), userSessionStoreProvider.get(), setupUserProvider.get());
  }

  /**
   * Stores the six providers unchanged; none is called until get().
   */
  public static SyncModule_ProvidesLoginServiceFactory create(SyncModule module,
      Provider<ClientInfo> clientInfoProvider,
      Provider<MeldaLioLoginHttpService> meldaLioLoginHttpServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RetrieveMeldaLioTokenAndUserIdUseCase> retrieveMeldaLioTokenAndUserIdUseCaseProvider,
      Provider<UserSessionStore> userSessionStoreProvider,
      Provider<SetupUserUseCase> setupUserProvider) {
    return new SyncModule_ProvidesLoginServiceFactory(module, clientInfoProvider, meldaLioLoginHttpServiceProvider, dispatcherProvider, retrieveMeldaLioTokenAndUserIdUseCaseProvider, userSessionStoreProvider, setupUserProvider);
  }

  public static MeldaLioLoginService providesLoginService(SyncModule instance, ClientInfo clientInfo,
      MeldaLioLoginHttpService meldaLioLoginHttpService, DispatcherProvider dispatcherProvider,
      RetrieveMeldaLioTokenAndUserIdUseCase retrieveToken, UserSessionStore sessionStore,
      SetupUserUseCase setupUser) {
    // Throws a NullPointerException if the module method returns null instead of a login service.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginService(clientInfo, meldaLioLoginHttpService, dispatcherProvider, retrieveToken, sessionStore, setupUser));
  }
}
