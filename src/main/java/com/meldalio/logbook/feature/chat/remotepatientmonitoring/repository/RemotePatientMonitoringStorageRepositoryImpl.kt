/*
 * Exposes the emergency-message flag from EmergencyFlagSecureStorage as a Flow. Each collector
 * reads the stored value once when it starts, then again whenever a dismissal signals a change.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository

import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.preferences.EmergencyFlagSecureStorage
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@UserScope
internal class RemotePatientMonitoringStorageRepositoryImpl(
    private val emergencyFlagSecureStorage: EmergencyFlagSecureStorage
) : RemotePatientMonitoringStorageRepository {

    /**
     * One extra buffer slot with DROP_OLDEST means tryEmit never fails, and a burst of dismissals
     * collapses into one pending re-read.
     */
    private val emergencyMessageFlagFlow: MutableSharedFlow<Unit> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override suspend fun dismissEmergencyMessageFlag() {
        emergencyFlagSecureStorage.toggleEmergencyMessageFlag(false)
        // Emitting only after the write means collectors re-read the value that was just stored.
        emergencyMessageFlagFlow.tryEmit(Unit)
    }

    override val emergencyMessageFlagState: Flow<Boolean>
        get() {
            return emergencyMessageFlagFlow
                .onStart { emit(Unit) }
                .map { emergencyFlagSecureStorage.readEmergencyMessageFlag() }
        }
}
