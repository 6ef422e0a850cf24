package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.externalids.storage.ExternalIdsStorage;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.NoteDao;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.preferences.EmergencyFlagSecureStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() yields a fresh use case instance.
 */
public final class ClearRemotePatientMonitoringDataUseCase_Factory implements Factory {
  private final Provider noteDaoProvider;

  private final Provider secureExternalIdsStorageProvider;

  private final Provider dispatcherProvider;

  private final Provider emergencyFlagSecureStorageProvider;

  /**
   * All four providers share one type, so the compiler cannot catch swapped arguments. The order
   * must match the constructor and newInstance parameters.
   */
  private ClearRemotePatientMonitoringDataUseCase_Factory(Provider noteDaoProvider,
      Provider secureExternalIdsStorageProvider,
      Provider dispatcherProvider,
      Provider emergencyFlagSecureStorageProvider) {
    this.noteDaoProvider = noteDaoProvider;
    this.secureExternalIdsStorageProvider = secureExternalIdsStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.emergencyFlagSecureStorageProvider = emergencyFlagSecureStorageProvider;
  }

  @Override
  public ClearRemotePatientMonitoringDataUseCase get() {
    // A provider that returns the wrong type surfaces here as a ClassCastException, not when
    // create is called.
    return newInstance((NoteDao) noteDaoProvider.get(), (ExternalIdsStorage) secureExternalIdsStorageProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (EmergencyFlagSecureStorage) emergencyFlagSecureStorageProvider.get());
  }

  public static ClearRemotePatientMonitoringDataUseCase_Factory create(
      Provider noteDaoProvider,
      Provider secureExternalIdsStorageProvider,
      Provider dispatcherProvider,
      Provider emergencyFlagSecureStorageProvider) {
    return new ClearRemotePatientMonitoringDataUseCase_Factory(noteDaoProvider, secureExternalIdsStorageProvider, dispatcherProvider, emergencyFlagSecureStorageProvider);
  }

  public static ClearRemotePatientMonitoringDataUseCase newInstance(NoteDao noteDao,
      ExternalIdsStorage secureExternalIdsStorage, DispatcherProvider dispatcherProvider,
      EmergencyFlagSecureStorage emergencyFlagSecureStorage) {
    return new ClearRemotePatientMonitoringDataUseCase(noteDao, secureExternalIdsStorage, dispatcherProvider, emergencyFlagSecureStorage);
  }
}
