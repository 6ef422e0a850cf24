/*
 * Refreshes remote patient monitoring notes and then their details, but only when a FHIR id is
 * available.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase

import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository

class RemotePatientMonitoringRefreshAllDataUseCase(
    private val remotePatientMonitoringNoteDetailRepository: RemotePatientMonitoringNoteDetailRepository,
    private val remotePatientMonitoringNotesRepository: RemotePatientMonitoringNotesRepository,
    private val externalIdsRepository: ExternalIdsRepository,
) {
    suspend operator fun invoke(forceNetwork: Boolean) {
        // With no FHIR id the call returns without syncing anything or raising an error.
        if (externalIdsRepository.fhirId() == null) {
            return
        }

        // The two syncs run in sequence, so the notes sync finishes before the detail sync starts;
        // forceNetwork reaches only the notes sync.
        remotePatientMonitoringNotesRepository.sync(forceNetwork)
        remotePatientMonitoringNoteDetailRepository.sync()
    }
}
