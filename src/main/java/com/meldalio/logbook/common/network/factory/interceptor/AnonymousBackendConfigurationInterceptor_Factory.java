/*
 * Supplies AnonymousBackendConfigurationInterceptor objects from a BackendStore and an
 * IsClinicalTrialBuildUseCase. Unlike the authorized variant in this package, it takes no
 * UserSessionProvider; otherwise it follows the same create, get and newInstance path.
 */
package com.meldalio.logbook.common.network.factory.interceptor;

import com.meldalio.logbook.common.clinicaltrial.activation.IsClinicalTrialBuildUseCase;
import com.meldalio.logbook.common.network.factory.BackendStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * @see AnonymousBackendConfigurationInterceptor
 */
public final class AnonymousBackendConfigurationInterceptor_Factory implements Factory<AnonymousBackendConfigurationInterceptor> {
  /**
   * Typed to BackendStore, so the concrete store is decided by whatever fills this provider, not
   * by this class.
   */
  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider;

  private AnonymousBackendConfigurationInterceptor_Factory(
      Provider<BackendStore> backendStoreProvider,
      Provider<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider) {
    this.backendStoreProvider = backendStoreProvider;
    this.isClinicalTrialBuildProvider = isClinicalTrialBuildProvider;
  }

  @Override
  public AnonymousBackendConfigurationInterceptor get() {
    // Reads the store before the clinical trial check, per Java's left-to-right evaluation, and
    // builds a fresh interceptor each time.
    return newInstance(backendStoreProvider.get(), isClinicalTrialBuildProvider.get());
  }

  public static AnonymousBackendConfigurationInterceptor_Factory create(
      Provider<BackendStore> backendStoreProvider,
      Provider<IsClinicalTrialBuildUseCase> isClinicalTrialBuildProvider) {
    return new AnonymousBackendConfigurationInterceptor_Factory(backendStoreProvider, isClinicalTrialBuildProvider);
  }

  public static AnonymousBackendConfigurationInterceptor newInstance(BackendStore backendStore,
      IsClinicalTrialBuildUseCase isClinicalTrialBuild) {
    return new AnonymousBackendConfigurationInterceptor(backendStore, isClinicalTrialBuild);
  }
}
