package com.meldalio.logbook.common.network.factory.interceptor;

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase;
import com.meldalio.logbook.common.network.factory.BackendStore;

import zt.d_2;
import zt.g_2;

/**
 * @see AnonymousBackendConfigurationInterceptor
 */
public final class AnonymousBackendConfigurationInterceptor_Factory implements d_2<AnonymousBackendConfigurationInterceptor> {
  private final g_2<BackendStore> backendStoreProvider;

  private final g_2<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider;

  /**
   * The authorized variant takes these same two dependencies with UserSessionProvider placed
   * between them.
   */
  private AnonymousBackendConfigurationInterceptor_Factory(
      g_2<BackendStore> backendStoreProvider,
      g_2<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider) {
    this.backendStoreProvider = backendStoreProvider;
    this.isClinicalTrialBuildProvider = isClinicalTrialBuildProvider;
  }

  @Override
  public AnonymousBackendConfigurationInterceptor get() {
    // The backend store is read first, then the clinical-trial check. Each call yields a new
    // interceptor.
    return newInstance(backendStoreProvider.get(), isClinicalTrialBuildProvider.get());
  }

  public static AnonymousBackendConfigurationInterceptor_Factory create(
      g_2<BackendStore> backendStoreProvider,
      g_2<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider) {
    return new AnonymousBackendConfigurationInterceptor_Factory(backendStoreProvider, isClinicalTrialBuildProvider);
  }

  /**
   * Parameter order matches the constructor, with BackendStore first and
   * IsClinicalTrialBuildUseCase second.
   */
  public static AnonymousBackendConfigurationInterceptor newInstance(BackendStore backendStore,
      IsClinicalTrialBuildUseCase isClinicalTrialBuild) {
    return new AnonymousBackendConfigurationInterceptor(backendStore, isClinicalTrialBuild);
  }
}
