/*
 * Builds RemotePatientMonitoringStorageRepositoryImpl from an EmergencyFlagSecureStorage taken
 * from a Provider. create holds the provider, get asks it for the storage on each call, and
 * newInstance runs the constructor, so the factory keeps no repository of its own.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.preferences.EmergencyFlagSecureStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemotePatientMonitoringStorageRepositoryImpl_Factory implements Factory {
  private final Provider emergencyFlagSecureStorageProvider;

  private RemotePatientMonitoringStorageRepositoryImpl_Factory(
      Provider emergencyFlagSecureStorageProvider) {
    this.emergencyFlagSecureStorageProvider = emergencyFlagSecureStorageProvider;
  }

  @Override
  public RemotePatientMonitoringStorageRepositoryImpl get() {
    // The untyped Provider result is cast here, so an object of another type fails with a
    // ClassCastException when the repository is requested.
    return newInstance((EmergencyFlagSecureStorage) emergencyFlagSecureStorageProvider.get());
  }

  public static RemotePatientMonitoringStorageRepositoryImpl_Factory create(
      Provider emergencyFlagSecureStorageProvider) {
    return new RemotePatientMonitoringStorageRepositoryImpl_Factory(emergencyFlagSecureStorageProvider);
  }

  public static RemotePatientMonitoringStorageRepositoryImpl newInstance(
      EmergencyFlagSecureStorage emergencyFlagSecureStorage) {
    return new RemotePatientMonitoringStorageRepositoryImpl(emergencyFlagSecureStorage);
  }
}
