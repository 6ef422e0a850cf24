/*
 * Produces CreateLogbookComponentPathUseCase objects from an AppBuildConfig and an
 * InstallationIdStore. create() captures both providers. Each get() resolves them, build config
 * first, and newInstance passes them to the use case's constructor, so every get() call yields a
 * new use case object.
 */
package com.meldalio.logbook.common.dawn;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.multidevicedetection.installationid.InstallationIdStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateLogbookComponentPathUseCase_Factory implements Factory<CreateLogbookComponentPathUseCase> {
  private final Provider<AppBuildConfig> appBuildConfigProvider;

  private final Provider<InstallationIdStore> installationIdStoreProvider;

  private CreateLogbookComponentPathUseCase_Factory(
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<InstallationIdStore> installationIdStoreProvider) {
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.installationIdStoreProvider = installationIdStoreProvider;
  }

  @Override
  public CreateLogbookComponentPathUseCase get() {
    return newInstance(appBuildConfigProvider.get(), installationIdStoreProvider.get());
  }

  public static CreateLogbookComponentPathUseCase_Factory create(
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<InstallationIdStore> installationIdStoreProvider) {
    return new CreateLogbookComponentPathUseCase_Factory(appBuildConfigProvider, installationIdStoreProvider);
  }

  /**
   * Callable without any provider by passing the two collaborators directly; nothing here checks
   * for null, so the constructor decides how a null argument is handled.
   */
  public static CreateLogbookComponentPathUseCase newInstance(AppBuildConfig appBuildConfig,
      InstallationIdStore installationIdStore) {
    return new CreateLogbookComponentPathUseCase(appBuildConfig, installationIdStore);
  }
}
