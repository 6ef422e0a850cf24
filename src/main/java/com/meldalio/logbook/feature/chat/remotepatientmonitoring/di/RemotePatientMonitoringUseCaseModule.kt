/*
 * Builds ClearRemotePatientMonitoringDataUseCase from the database's note DAO, ExternalIdsStorage,
 * DispatcherProvider and EmergencyFlagSecureStorage. The provider has no scope, so each injection
 * builds a new use case, while the database comes from its own binding.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.di

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.externalids.storage.ExternalIdsStorage
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.RemotePatientMonitoringDatabase
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.preferences.EmergencyFlagSecureStorage
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.ClearRemotePatientMonitoringDataUseCase

import dagger.Module
import dagger.Provides

@Module
internal class RemotePatientMonitoringUseCaseModule {

    @Provides
    fun providesClearRemotePatientMonitoringDataUseCase(
        database: RemotePatientMonitoringDatabase,
        externalIdsStorage: ExternalIdsStorage,
        dispatcherProvider: DispatcherProvider,
        emergencyFlagSecureStorage: EmergencyFlagSecureStorage,
    ): ClearRemotePatientMonitoringDataUseCase = ClearRemotePatientMonitoringDataUseCase(
        database.noteDao(),
        externalIdsStorage,
        dispatcherProvider,
        emergencyFlagSecureStorage,
    )
}
