package com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.preferences;

import zt.d_2;
import zt.g_2;

/**
 * Each get() asks the provider afresh and builds a new EmergencyFlagSecureStorageImpl. The cast
 * fails at runtime if the provider yields anything but RemotePatientMonitoringSecureStorage.
 */
public final class EmergencyFlagSecureStorageImpl_Factory implements d_2 {
  private final g_2 storageProvider;

  private EmergencyFlagSecureStorageImpl_Factory(g_2 storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public EmergencyFlagSecureStorageImpl get() {
    return newInstance((RemotePatientMonitoringSecureStorage) storageProvider.get());
  }

  public static EmergencyFlagSecureStorageImpl_Factory create(g_2 storageProvider) {
    return new EmergencyFlagSecureStorageImpl_Factory(storageProvider);
  }

  public static EmergencyFlagSecureStorageImpl newInstance(
      RemotePatientMonitoringSecureStorage storage) {
    return new EmergencyFlagSecureStorageImpl(storage);
  }
}
