/*
 * Clears stored monitoring data: notes, external IDs and the emergency flag, in that order, each
 * step waiting for the one before.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.externalids.storage.ExternalIdsStorage
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.dao.NoteDao
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.preferences.EmergencyFlagSecureStorage
import kotlinx.coroutines.withContext

class ClearRemotePatientMonitoringDataUseCase(
    private val noteDao: NoteDao,
    private val secureExternalIdsStorage: ExternalIdsStorage,
    private val dispatcherProvider: DispatcherProvider,
    private val emergencyFlagSecureStorage: EmergencyFlagSecureStorage
) {
    suspend operator fun invoke() {
        // Only the note delete moves to the IO dispatcher; the later calls run on the caller's
        // context.
        withContext(dispatcherProvider.io) {
            noteDao.deleteAll()
        }
        // If the delete throws, this and the flag reset are skipped.
        secureExternalIdsStorage.deleteExternalIds()
        emergencyFlagSecureStorage.resetEmergencyFlag()
    }
}
