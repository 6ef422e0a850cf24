package com.meldalio.logbook.feature.cgm.generic.integration.storage

import com.meldalio.cgm.common.service.session.SessionData
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping.createUpdateFrom
import com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping.toSourceReference
import com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping.toUpsertDawnDevicePairing
import com.meldalio.monitoring.log.Log
import com.meldalio.time.core.CurrentTime
import com.quanoto.rmf.dawn.DataPointUpdateOutdatedException
import com.meldalio.dawn.registry.generated.SourceTypes
import com.meldalio.dawn.registry.generated.context.device.DevicePairing
import kotlinx.coroutines.flow.first
import store.DefaultQueryOptions
import data.source.LocalStore
import data.source.SourceHolder
import data.source.SourceInstance
import storeops.observeDataType
import storeops.updateSingle
import storeops.upsertSingle
import timeconversion.toEpochMilliseconds
import app.time.TimeRange
import app.time.Timestamp

@UserScope
class DawnCgmSessionDataService(
    private val dawn: LocalStore,
) : CgmSessionDataService {

    // Looks up the CGM device pairing of the last two months that belongs to this session.
    private suspend fun findDevicePairing(data: SessionData): SourceHolder? {
        val since = CurrentTime.nowZonedDateTime.minusMonths(2).toEpochMilliseconds()
        val until = Timestamp.MAX_MILLIS
        val timeRange = TimeRange(since, until)
        val dataType = DevicePairing::class
        val source = SourceInstance(
            SourceTypes.Cgm.confidence,
            data.serialNumber,
        )
        // first() takes one snapshot of the observed flow instead of staying subscribed.
        return dawn.observeDataType(dataType, timeRange, DefaultQueryOptions, sources = source)
            .first().items
            .filterIsInstance<SourceHolder>()
            .firstOrNull { it.source.sourceReference == data.toSourceReference() }
    }

    /**
     * Writes the session's pairing, inserting it if none exists and otherwise updating it. Runs at
     * most UPDATE_ATTEMPTS times, and gives up without throwing.
     */
    override suspend fun saveCgmSessionData(data: SessionData) {
        var attempt = 0
        while (attempt < UPDATE_ATTEMPTS) {
            // Re-read on every pass, so a retry builds its update from the latest stored pairing
            // rather than the outdated one.
            val existing = findDevicePairing(data)
            if (existing == null) {
                dawn.upsertSingle(data.toUpsertDawnDevicePairing())
                return
            }
            try {
                dawn.updateSingle(existing.source.createUpdateFrom(data))
                return
            } catch (e: DataPointUpdateOutdatedException) {
                Log.w(TAG, "Retrying device pairing update", e)
                attempt++
            }
        }
        // Reached only after every update attempt hit an outdated pairing.
        Log.logNonFatalCrash("Gave up updating the CGM device pairing")
    }

    companion object {
        private const val TAG = "DawnCgmSessionDataService"
        private const val UPDATE_ATTEMPTS = 2
    }
}
