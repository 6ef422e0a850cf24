/*
 * Dagger module binding EmergencyFlagSecureStorageImpl to EmergencyFlagSecureStorage.
 * RemotePatientMonitoringUseCaseModule needs that interface to build
 * ClearRemotePatientMonitoringDataUseCase.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.di

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.preferences.EmergencyFlagSecureStorage
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.preferences.EmergencyFlagSecureStorageImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class RemotePatientMonitoringAbstractStorageModule {

    @Binds
    abstract fun provideEmergencyFlagSecureStorage(
        emergencyFlagSecureStorageImpl: EmergencyFlagSecureStorageImpl
    ): EmergencyFlagSecureStorage
}
