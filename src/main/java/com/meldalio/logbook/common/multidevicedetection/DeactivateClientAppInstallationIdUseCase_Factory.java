package com.meldalio.logbook.common.multidevicedetection;

import com.meldalio.logbook.common.multidevicedetection.installationid.InstallationIdStore;
import com.meldalio.logbook.common.multidevicedetection.network.AccountUsageHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a DeactivateClientAppInstallationIdUseCase from two Provider fields: one for the HTTP service
 * and one for the installation id store.
 */
public final class DeactivateClientAppInstallationIdUseCase_Factory implements Factory {
  private final Provider accountUsageHttpServiceProvider;

  private final Provider installationIdStoreProvider;

  private DeactivateClientAppInstallationIdUseCase_Factory(
      Provider accountUsageHttpServiceProvider,
      Provider installationIdStoreProvider) {
    this.accountUsageHttpServiceProvider = accountUsageHttpServiceProvider;
    this.installationIdStoreProvider = installationIdStoreProvider;
  }

  /**
   * Each call makes a new factory. It only stores the two Provider values and fetches nothing yet.
   */
  public static DeactivateClientAppInstallationIdUseCase_Factory create(
      Provider accountUsageHttpServiceProvider,
      Provider installationIdStoreProvider) {
    return new DeactivateClientAppInstallationIdUseCase_Factory(accountUsageHttpServiceProvider, installationIdStoreProvider);
  }

  public static DeactivateClientAppInstallationIdUseCase newInstance(
      AccountUsageHttpService accountUsageHttpService, InstallationIdStore installationIdStore) {
    return new DeactivateClientAppInstallationIdUseCase(accountUsageHttpService, installationIdStore);
  }

  @Override
  public DeactivateClientAppInstallationIdUseCase get() {
    // Fetches the HTTP service first, then the store, matching the constructor order. A Provider of the
    // wrong type fails at its cast with ClassCastException.
    return newInstance((AccountUsageHttpService) accountUsageHttpServiceProvider.get(), (InstallationIdStore) installationIdStoreProvider.get());
  }
}
