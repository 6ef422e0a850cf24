package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() asks the provider afresh and builds a new EmergencyFlagSecureStorageImpl. The cast
 * fails at runtime if the provider yields anything but RemotePatientMonitoringSecureStorage.
 */
public final class EmergencyFlagSecureStorageImpl_Factory implements Factory {
  private final Provider storageProvider;

  private EmergencyFlagSecureStorageImpl_Factory(Provider storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public EmergencyFlagSecureStorageImpl get() {
    return newInstance((RemotePatientMonitoringSecureStorage) storageProvider.get());
  }

  public static EmergencyFlagSecureStorageImpl_Factory create(Provider storageProvider) {
    return new EmergencyFlagSecureStorageImpl_Factory(storageProvider);
  }

  public static EmergencyFlagSecureStorageImpl newInstance(
      RemotePatientMonitoringSecureStorage storage) {
    return new EmergencyFlagSecureStorageImpl(storage);
  }
}
