/*
 * Supplies AuthorizedBackendConfigurationInterceptor objects from three inputs: a BackendStore, a
 * UserSessionProvider and an IsClinicalTrialBuildUseCase. It matches the anonymous backend
 * configuration factory except for the added user session provider, which sits in the middle of
 * every argument list.
 */
package com.meldalio.logbook.common.network.factory.interceptor;

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see AuthorizedBackendConfigurationInterceptor
 */
public final class AuthorizedBackendConfigurationInterceptor_Factory implements Factory<AuthorizedBackendConfigurationInterceptor> {
  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider;

  private AuthorizedBackendConfigurationInterceptor_Factory(
      Provider<BackendStore> backendStoreProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider) {
    this.backendStoreProvider = backendStoreProvider;
    this.userSessionProvider = userSessionProvider;
    this.isClinicalTrialBuildProvider = isClinicalTrialBuildProvider;
  }

  @Override
  public AuthorizedBackendConfigurationInterceptor get() {
    // The providers are queried in the order store, session, clinical trial check, and every call
    // yields a fresh interceptor.
    return newInstance(backendStoreProvider.get(), userSessionProvider.get(), isClinicalTrialBuildProvider.get());
  }

  /**
   * Stores the providers without reading them, so no dependency is resolved until get is called.
   */
  public static AuthorizedBackendConfigurationInterceptor_Factory create(
      Provider<BackendStore> backendStoreProvider, Provider<UserSessionProvider> userSessionProvider,
      Provider<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider) {
    return new AuthorizedBackendConfigurationInterceptor_Factory(backendStoreProvider, userSessionProvider, isClinicalTrialBuildProvider);
  }

  /**
   * Builds the interceptor straight from values; the user session provider is the second argument,
   * as in the constructor.
   */
  public static AuthorizedBackendConfigurationInterceptor newInstance(BackendStore backendStore,
      UserSessionProvider userSessionProvider, IsClinicalTrialBuildUseCase isClinicalTrialBuild) {
    return new AuthorizedBackendConfigurationInterceptor(backendStore, userSessionProvider, isClinicalTrialBuild);
  }
}
