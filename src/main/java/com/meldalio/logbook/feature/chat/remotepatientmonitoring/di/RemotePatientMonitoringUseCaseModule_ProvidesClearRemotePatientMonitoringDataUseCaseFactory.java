/*
 * Assembles a ClearRemotePatientMonitoringDataUseCase from four collaborators: the database, the
 * external-IDs storage, a dispatcher provider and the emergency-flag secure storage. The use-case
 * module instance does the construction. get() resolves the four providers in declaration order
 * and passes them to that module method. No instance is kept, so each get() yields whatever the
 * module returns on that call. A null return is converted to a NullPointerException.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.di;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.externalids.storage.ExternalIdsStorage;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.RemotePatientMonitoringDatabase;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.preferences.EmergencyFlagSecureStorage;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.ClearRemotePatientMonitoringDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemotePatientMonitoringUseCaseModule_ProvidesClearRemotePatientMonitoringDataUseCaseFactory implements Factory<ClearRemotePatientMonitoringDataUseCase> {
  private final RemotePatientMonitoringUseCaseModule module;

  private final Provider<RemotePatientMonitoringDatabase> databaseProvider;

  /**
   * This takes ExternalIdsStorage, the storage type, not the ExternalIdsRepository used by the
   * service factories. Swapping one for the other would not match the module method's parameters.
   */
  private final Provider<ExternalIdsStorage> externalIdsStorageProvider;

  /**
   * A Provider wrapping a DispatcherProvider, so get() unwraps one level. The use case receives
   * the DispatcherProvider itself, not a dispatcher.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Secure storage for the emergency flag; like the other inputs, it is resolved only when get()
   * runs.
   */
  private final Provider<EmergencyFlagSecureStorage> emergencyFlagSecureStorageProvider;

  public RemotePatientMonitoringUseCaseModule_ProvidesClearRemotePatientMonitoringDataUseCaseFactory(
      RemotePatientMonitoringUseCaseModule module,
      Provider<RemotePatientMonitoringDatabase> databaseProvider,
      Provider<ExternalIdsStorage> externalIdsStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EmergencyFlagSecureStorage> emergencyFlagSecureStorageProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.externalIdsStorageProvider = externalIdsStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.emergencyFlagSecureStorageProvider = emergencyFlagSecureStorageProvider;
  }

  @Override
  public ClearRemotePatientMonitoringDataUseCase get() {
    // Resolution order is database, external-IDs storage, dispatcher provider, then emergency-flag
    // storage. If any provider throws, the ones after it are skipped and the module is not called.
    return providesClearRemotePatientMonitoringDataUseCase(module, databaseProvider.get(), externalIdsStorageProvider.get(), dispatcherProvider.get(), emergencyFlagSecureStorageProvider.get());
  }

  public static RemotePatientMonitoringUseCaseModule_ProvidesClearRemotePatientMonitoringDataUseCaseFactory create(
      RemotePatientMonitoringUseCaseModule module,
      Provider<RemotePatientMonitoringDatabase> databaseProvider,
      Provider<ExternalIdsStorage> externalIdsStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<EmergencyFlagSecureStorage> emergencyFlagSecureStorageProvider) {
    return new RemotePatientMonitoringUseCaseModule_ProvidesClearRemotePatientMonitoringDataUseCaseFactory(module, databaseProvider, externalIdsStorageProvider, dispatcherProvider, emergencyFlagSecureStorageProvider);
  }

  /**
   * The module instance comes first and is the receiver of the call, not one of its arguments. The
   * remaining four are passed in the same order as the parameters.
   */
  public static ClearRemotePatientMonitoringDataUseCase providesClearRemotePatientMonitoringDataUseCase(
      RemotePatientMonitoringUseCaseModule instance,
      RemotePatientMonitoringDatabase database, ExternalIdsStorage externalIdsStorage,
      DispatcherProvider dispatcherProvider,
      EmergencyFlagSecureStorage emergencyFlagSecureStorage) {
    return Preconditions.checkNotNullFromProvides(instance.providesClearRemotePatientMonitoringDataUseCase(database, externalIdsStorage, dispatcherProvider, emergencyFlagSecureStorage));
  }
}
