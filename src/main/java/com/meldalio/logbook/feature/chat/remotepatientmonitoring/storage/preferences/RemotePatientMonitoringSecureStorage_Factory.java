package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.preferences;

import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new RemotePatientMonitoringSecureStorage on every get(); no instance is kept here.
 */
public final class RemotePatientMonitoringSecureStorage_Factory implements Factory {
  private final Provider secureStorageRepositoryProvider;

  private RemotePatientMonitoringSecureStorage_Factory(Provider secureStorageRepositoryProvider) {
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
      Provider secureStorageRepositoryProvider) {
    return new RemotePatientMonitoringSecureStorage_Factory(secureStorageRepositoryProvider);
  }

  public static RemotePatientMonitoringSecureStorage newInstance(
      SecureStorageRepository secureStorageRepository) {
    return new RemotePatientMonitoringSecureStorage(secureStorageRepository);
  }
}
