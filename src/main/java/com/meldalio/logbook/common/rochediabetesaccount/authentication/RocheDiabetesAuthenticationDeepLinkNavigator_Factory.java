/*
 * Builds the authentication deep link navigator from a backend store and the
 * blocking-authentication check use case. get() resolves both providers on every call and hands
 * them to newInstance. create only wraps the two providers in a new factory.
 */
package com.meldalio.logbook.common.rochediabetesaccount.authentication;

import com.meldalio.logbook.common.network.factory.BackendStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RocheDiabetesAuthenticationDeepLinkNavigator_Factory implements Factory<RocheDiabetesAuthenticationDeepLinkNavigator> {
  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<ShouldShowBlockingRocheDiabetesAuthenticationUseCase> shouldShowRocheDiabetesAuthenticationProvider;

  public RocheDiabetesAuthenticationDeepLinkNavigator_Factory(
      Provider<BackendStore> backendStoreProvider,
      Provider<ShouldShowBlockingRocheDiabetesAuthenticationUseCase> shouldShowRocheDiabetesAuthenticationProvider) {
    this.backendStoreProvider = backendStoreProvider;
    this.shouldShowRocheDiabetesAuthenticationProvider = shouldShowRocheDiabetesAuthenticationProvider;
  }

  @Override
  public RocheDiabetesAuthenticationDeepLinkNavigator get() {
    // The backend store is resolved before the check use case. Nothing is cached, so each call
    // builds a new navigator from freshly resolved values.
    return newInstance(backendStoreProvider.get(), shouldShowRocheDiabetesAuthenticationProvider.get());
  }

  public static RocheDiabetesAuthenticationDeepLinkNavigator_Factory create(
      Provider<BackendStore> backendStoreProvider,
      Provider<ShouldShowBlockingRocheDiabetesAuthenticationUseCase> shouldShowRocheDiabetesAuthenticationProvider) {
    return new RocheDiabetesAuthenticationDeepLinkNavigator_Factory(backendStoreProvider, shouldShowRocheDiabetesAuthenticationProvider);
  }

  /**
   * Static entry for callers that already hold both values. It adds no checks, so null arguments
   * reach the navigator constructor unchanged.
   */
  public static RocheDiabetesAuthenticationDeepLinkNavigator newInstance(
      BackendStore backendStore,
      ShouldShowBlockingRocheDiabetesAuthenticationUseCase shouldShowBlockingRocheDiabetesAuthenticationUseCase) {
    return new RocheDiabetesAuthenticationDeepLinkNavigator(backendStore, shouldShowBlockingRocheDiabetesAuthenticationUseCase);
  }
}
