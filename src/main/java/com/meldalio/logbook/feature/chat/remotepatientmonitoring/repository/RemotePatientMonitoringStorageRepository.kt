/*
 * Declares an observable emergency-message flag and a suspend call that dismisses it.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository

import kotlinx.coroutines.flow.Flow

interface RemotePatientMonitoringStorageRepository {

    val emergencyMessageFlagState: Flow<Boolean>
    suspend fun dismissEmergencyMessageFlag()
}
