/*
 * Publishes CGM session information as a state flow of Results. Each non-null status from
 * StatusService is joined with the current device properties and CGM id into a SessionData. Until
 * the first status arrives, subscribers see a failure carrying NoDataYetException.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.service.session

import com.meldalio.cgm.common.cgmspecific.confidence.service.common.NoDataYetException
import com.meldalio.cgm.common.entity.cgm.CgmId
import com.meldalio.cgm.common.idprovider.CgmIdProvider
import com.meldalio.cgm.common.service.session.SessionData
import com.meldalio.cgm.common.service.session.SessionService
import com.meldalio.cgm.common.service.status.StatusService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class ConfidenceSessionService internal constructor(
    private val getCgmId: () -> CgmId,
    private val getCgmSessionProperties: () -> CgmSessionData,
    private val getIdProvider: () -> CgmIdProvider,
    private val statusService: StatusService,
    communicationScope: CoroutineScope
) : SessionService {

    /**
     * Seeded from the id provider at construction. A change of value makes session drop its
     * current status subscription and subscribe again.
     */
    private val physicalCgmId =
        MutableStateFlow(value = getIdProvider().physicalCgmId)

    /**
     * Upstream collection runs only while there is at least one subscriber. The last value is
     * kept, so a later subscriber first gets the latest Result.
     */
    override val session: StateFlow<Result<SessionData>> = physicalCgmId
        .flatMapLatest { statusService.status }
        // Missing statuses are skipped
        .mapNotNull { statusState -> statusState }
        .map { status ->
            val data = getCgmSessionProperties()

            // Properties and CGM id are fetched again for every status, so they reflect the
            // current suppliers.
            Result.success(
                SessionData(
                    cgmId = getCgmId(),
                    manufacturerName = data.manufacturerName,
                    modelName = data.modelName,
                    modelNumber = data.modelNumber,
                    serialNumber = data.serialNumber,
                    hardwareRevision = data.hardwareRevision,
                    softwareRevision = data.softwareRevision,
                    confwareRevision = data.confwareRevision,
                    systemId = data.systemId,
                    pnpId = data.pnpId,
                    sessionStartTime = status.sessionStart,
                    sessionEndTime = status.sessionEnd,
                    expectedSessionRuntime = status.expectedSessionRuntime,
                )
            )
        }.stateIn(
            scope = communicationScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = Result.failure(NoDataYetException("No CGM session data available yet"))
        )

    fun reset() {
        // StateFlow ignores an equal value, so the status subscription restarts only when the
        // provider reports a different id.
        physicalCgmId.value = getIdProvider().physicalCgmId
    }

    fun resume() {
        // no-op
    }
}
