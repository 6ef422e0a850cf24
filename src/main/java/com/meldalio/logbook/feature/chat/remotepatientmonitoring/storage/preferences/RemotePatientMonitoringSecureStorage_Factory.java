package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.preferences;

import com.meldalio.securestorage.SecureStorageRepository;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new RemotePatientMonitoringSecureStorage on every get(); no instance is kept here.
 */
public final class RemotePatientMonitoringSecureStorage_Factory implements d_2 {
  private final g_2 secureStorageRepositoryProvider;

  private RemotePatientMonitoringSecureStorage_Factory(g_2 secureStorageRepositoryProvider) {
    this.secureStorageRepositoryProvider = secureStorageRepositoryProvider;
  }

  @Override
  public RemotePatientMonitoringSecureStorage get() {
    return newInstance((SecureStorageRepository) secureStorageRepositoryProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory. newInstance skips
   * the provider entirely.
   */
  public static RemotePatientMonitoringSecureStorage_Factory create(
      g_2 secureStorageRepositoryProvider) {
    return new RemotePatientMonitoringSecureStorage_Factory(secureStorageRepositoryProvider);
  }

  public static RemotePatientMonitoringSecureStorage newInstance(
      SecureStorageRepository secureStorageRepository) {
    return new RemotePatientMonitoringSecureStorage(secureStorageRepository);
  }
}
