/*
 * Refreshes remote patient monitoring notes and then their details, but only when a FHIR id is
 * stored. Without one, neither sync runs and the call returns without error.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase

import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository

class RefreshAllRemotePatientMonitoringDataUseCase(
  private val remotePatientMonitoringNoteDetailRepository: RemotePatientMonitoringNoteDetailRepository,
  private val remotePatientMonitoringNotesRepository: RemotePatientMonitoringNotesRepository,
  private val externalIdsRepository: ExternalIdsRepository,
) {
  suspend operator fun invoke(forceRefresh: Boolean) {
    if (externalIdsRepository.fhirId() == null) {
      return
    }

    // forceRefresh reaches only the notes sync, as isReset; the detail sync below runs after it
    // returns and always gets the same call.
    remotePatientMonitoringNotesRepository.sync(isReset = forceRefresh)
    remotePatientMonitoringNoteDetailRepository.sync()
  }
}
