package com.meldalio.logbook.common.rochediabeteswebcontent.webview.usecase;

import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideRocheDiabetesWebContentHeaderUseCase_Factory implements Factory<ProvideRocheDiabetesWebContentHeaderUseCase> {
  private final Provider<BackendStore> backendStoreProvider;

  /**
   * The field has no extra suffix because the wrapped type already ends in Provider. It is a javax
   * Provider of UserSessionProvider, not the session provider itself.
   */
  private final Provider<UserSessionProvider> userSessionProvider;

  public ProvideRocheDiabetesWebContentHeaderUseCase_Factory(
      Provider<BackendStore> backendStoreProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.backendStoreProvider = backendStoreProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ProvideRocheDiabetesWebContentHeaderUseCase get() {
    // Both dependencies are fetched each time a use case is built. Each instance gets whatever
    // BackendStore and UserSessionProvider the bindings return at that moment.
    return newInstance(backendStoreProvider.get(), userSessionProvider.get());
  }

  public static ProvideRocheDiabetesWebContentHeaderUseCase_Factory create(
      Provider<BackendStore> backendStoreProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new ProvideRocheDiabetesWebContentHeaderUseCase_Factory(backendStoreProvider, userSessionProvider);
  }

  public static ProvideRocheDiabetesWebContentHeaderUseCase newInstance(
      BackendStore backendStore, UserSessionProvider userSessionProvider) {
    return new ProvideRocheDiabetesWebContentHeaderUseCase(backendStore, userSessionProvider);
  }
}
