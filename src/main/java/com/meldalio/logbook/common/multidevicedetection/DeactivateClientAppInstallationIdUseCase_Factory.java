package com.meldalio.logbook.common.multidevicedetection;

import com.meldalio.logbook.common.multidevicedetection.installationid.InstallationIdStore;
import com.meldalio.logbook.common.multidevicedetection.network.AccountUsageHttpService;

import zt.d_2;
import zt.g_2;

/**
 * Builds a DeactivateClientAppInstallationIdUseCase from two g_2 fields: one for the HTTP service
 * and one for the installation id store.
 */
public final class DeactivateClientAppInstallationIdUseCase_Factory implements d_2 {
  private final g_2 accountUsageHttpServiceProvider;

  private final g_2 installationIdStoreProvider;

  private DeactivateClientAppInstallationIdUseCase_Factory(
      g_2 accountUsageHttpServiceProvider,
      g_2 installationIdStoreProvider) {
    this.accountUsageHttpServiceProvider = accountUsageHttpServiceProvider;
    this.installationIdStoreProvider = installationIdStoreProvider;
  }

  /**
   * Each call makes a new factory. It only stores the two g_2 values and fetches nothing yet.
   */
  public static DeactivateClientAppInstallationIdUseCase_Factory create(
      g_2 accountUsageHttpServiceProvider,
      g_2 installationIdStoreProvider) {
    return new DeactivateClientAppInstallationIdUseCase_Factory(accountUsageHttpServiceProvider, installationIdStoreProvider);
  }

  public static DeactivateClientAppInstallationIdUseCase newInstance(
      AccountUsageHttpService accountUsageHttpService, InstallationIdStore installationIdStore) {
    return new DeactivateClientAppInstallationIdUseCase(accountUsageHttpService, installationIdStore);
  }

  @Override
  public DeactivateClientAppInstallationIdUseCase get() {
    // Fetches the HTTP service first, then the store, matching the constructor order. A g_2 of the
    // wrong type fails at its cast with ClassCastException.
    return newInstance((AccountUsageHttpService) accountUsageHttpServiceProvider.get(), (InstallationIdStore) installationIdStoreProvider.get());
  }
}
