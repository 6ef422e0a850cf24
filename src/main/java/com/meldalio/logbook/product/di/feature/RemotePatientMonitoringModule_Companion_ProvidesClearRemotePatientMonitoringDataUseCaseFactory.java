/*
 * Produces a ClearRemotePatientMonitoringDataUseCase for Dagger. It combines four dependencies:
 * the remote-patient-monitoring database, external-ID storage, a dispatcher provider and the
 * emergency-flag secure storage. create captures the providers. get resolves all four on every
 * call and hands them to RemotePatientMonitoringModule's companion through the static helper. The
 * helper returns the use case only if it is non-null. The module is reached through its companion,
 * so no module instance is stored here.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.externalids.storage.ExternalIdsStorage;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.RemotePatientMonitoringDatabase;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.preferences.EmergencyFlagSecureStorage;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.ClearRemotePatientMonitoringDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class RemotePatientMonitoringModule_Companion_ProvidesClearRemotePatientMonitoringDataUseCaseFactory implements Factory<ClearRemotePatientMonitoringDataUseCase> {
  /**
   * The four providers are stored unresolved; none of them is queried until get.
   */
  private final Provider<RemotePatientMonitoringDatabase> databaseProvider;

  private final Provider<ExternalIdsStorage> externalIdsStorageProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<EmergencyFlagSecureStorage> emergencyFlagSecureStorageProvider;

  /**
   * Private, so create is the only way to build this factory; the providers are stored without
   * checking.
   */
  private RemotePatientMonitoringModule_Companion_ProvidesClearRemotePatientMonitoringDataUseCaseFactory(
      Provider<RemotePatientMonitoringDatabase> databaseProvider,
      Provider<ExternalIdsStorage> externalIdsStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EmergencyFlagSecureStorage> emergencyFlagSecureStorageProvider) {
    this.databaseProvider = databaseProvider;
    this.externalIdsStorageProvider = externalIdsStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.emergencyFlagSecureStorageProvider = emergencyFlagSecureStorageProvider;
  }

  @Override
  public ClearRemotePatientMonitoringDataUseCase get() {
    // Evaluation follows argument order: database, external-ID storage, dispatchers, then
    // emergency-flag storage; if one provider throws, the later ones are not queried and no use
    // case is built.
    return providesClearRemotePatientMonitoringDataUseCase(databaseProvider.get(), externalIdsStorageProvider.get(), dispatcherProvider.get(), emergencyFlagSecureStorageProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike a no-argument factory, it cannot share one instance
   * because it carries providers.
   */
  public static RemotePatientMonitoringModule_Companion_ProvidesClearRemotePatientMonitoringDataUseCaseFactory create(
      Provider<RemotePatientMonitoringDatabase> databaseProvider,
      Provider<ExternalIdsStorage> externalIdsStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EmergencyFlagSecureStorage> emergencyFlagSecureStorageProvider) {
    return new RemotePatientMonitoringModule_Companion_ProvidesClearRemotePatientMonitoringDataUseCaseFactory(databaseProvider, externalIdsStorageProvider, dispatcherProvider, emergencyFlagSecureStorageProvider);
  }

  /**
   * Accepts already-resolved dependencies, letting callers build the use case without providers;
   * get delegates here, so both routes go through one companion call and one null check.
   */
  public static ClearRemotePatientMonitoringDataUseCase providesClearRemotePatientMonitoringDataUseCase(
      RemotePatientMonitoringDatabase database, ExternalIdsStorage externalIdsStorage,
      DispatcherProvider dispatcherProvider,
      EmergencyFlagSecureStorage emergencyFlagSecureStorage) {
    ClearRemotePatientMonitoringDataUseCase useCase = RemotePatientMonitoringModule.Companion.providesClearRemotePatientMonitoringDataUseCase(database, externalIdsStorage, dispatcherProvider, emergencyFlagSecureStorage);
    // A null from the companion causes a NullPointerException here, so consumers never receive a
    // null use case.
    Preconditions.checkNotNull(useCase);
    return useCase;
  }
}
