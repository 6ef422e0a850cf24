package com.meldalio.logbook.common.network.factory.interceptor;

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import zt.d_2;
import zt.g_2;

/**
 * @see AuthorizedBackendConfigurationInterceptor
 */
public final class AuthorizedBackendConfigurationInterceptor_Factory implements d_2<AuthorizedBackendConfigurationInterceptor> {
  private final g_2<BackendStore> backendStoreProvider;

  private final g_2<UserSessionProvider> userSessionProvider;

  private final g_2<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider;

  /**
   * Same BackendStore and IsClinicalTrialBuildUseCase as the anonymous variant, with
   * UserSessionProvider placed between them. Keep that order in create, get and newInstance.
   */
  private AuthorizedBackendConfigurationInterceptor_Factory(
      g_2<BackendStore> backendStoreProvider,
      g_2<UserSessionProvider> userSessionProvider,
      g_2<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider) {
    this.backendStoreProvider = backendStoreProvider;
    this.userSessionProvider = userSessionProvider;
    this.isClinicalTrialBuildProvider = isClinicalTrialBuildProvider;
  }

  @Override
  public AuthorizedBackendConfigurationInterceptor get() {
    // Reads all three sources in declaration order and returns a new interceptor on every call.
    return newInstance(backendStoreProvider.get(), userSessionProvider.get(), isClinicalTrialBuildProvider.get());
  }

  public static AuthorizedBackendConfigurationInterceptor_Factory create(
      g_2<BackendStore> backendStoreProvider, g_2<UserSessionProvider> userSessionProvider,
      g_2<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider) {
    return new AuthorizedBackendConfigurationInterceptor_Factory(backendStoreProvider, userSessionProvider, isClinicalTrialBuildProvider);
  }

  /**
   * Arguments go to the constructor unchanged, in the same order as the fields.
   */
  public static AuthorizedBackendConfigurationInterceptor newInstance(BackendStore backendStore,
      UserSessionProvider userSessionProvider, IsClinicalTrialBuildUseCase isClinicalTrialBuild) {
    return new AuthorizedBackendConfigurationInterceptor(backendStore, userSessionProvider, isClinicalTrialBuild);
  }
}
