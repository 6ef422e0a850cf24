/*
 * Dagger module binding RemotePatientMonitoringStorageRepositoryImpl as
 * RemotePatientMonitoringStorageRepository, so requests for the interface get the implementation.
 * RemotePatientMonitoringDatabaseModule includes it, and any scope comes from the implementation
 * class.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.di

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringStorageRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringStorageRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class AbstractRemotePatientMonitoringStorageRepository {

    @Binds
    abstract fun bindsStorageRepository(
        remotePatientMonitoringStorageRepositoryImpl: RemotePatientMonitoringStorageRepositoryImpl
    ): RemotePatientMonitoringStorageRepository
}
