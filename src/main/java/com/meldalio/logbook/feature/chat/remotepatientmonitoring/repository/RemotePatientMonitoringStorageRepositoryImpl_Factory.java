package com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.preferences.EmergencyFlagSecureStorage;

import zt.d_2;
import zt.g_2;

public final class RemotePatientMonitoringStorageRepositoryImpl_Factory implements d_2 {
  private final g_2 emergencyFlagSecureStorageProvider;

  private RemotePatientMonitoringStorageRepositoryImpl_Factory(
      g_2 emergencyFlagSecureStorageProvider) {
    this.emergencyFlagSecureStorageProvider = emergencyFlagSecureStorageProvider;
  }

  @Override
  public RemotePatientMonitoringStorageRepositoryImpl get() {
    // Every get() builds a new repository; whether they share one storage depends only on what the
    // provider returns.
    return newInstance((EmergencyFlagSecureStorage) emergencyFlagSecureStorageProvider.get());
  }

  public static RemotePatientMonitoringStorageRepositoryImpl_Factory create(
      g_2 emergencyFlagSecureStorageProvider) {
    return new RemotePatientMonitoringStorageRepositoryImpl_Factory(emergencyFlagSecureStorageProvider);
  }

  /**
   * The repository takes the emergency flag storage as its only dependency.
   */
  public static RemotePatientMonitoringStorageRepositoryImpl newInstance(
      EmergencyFlagSecureStorage emergencyFlagSecureStorage) {
    return new RemotePatientMonitoringStorageRepositoryImpl(emergencyFlagSecureStorage);
  }
}
