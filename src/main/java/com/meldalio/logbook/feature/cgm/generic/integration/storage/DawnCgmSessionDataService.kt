/*
 * Stores CGM session data in Dawn as a device pairing data point, either inserting a new one or
 * updating the one already stored. saveCgmSessionData uses findDevicePairing to look for a pairing
 * with the session's serial number. If none is found it upserts a new one; otherwise it applies an
 * update built from the existing point. An update rejected as outdated leads to a fresh lookup and
 * another try, up to a fixed number of attempts, after which a non-fatal crash is logged.
 */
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
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.SourceFilter
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.observe
import com.quanoto.rmf.dawn.time.TimeRange
import com.quanoto.rmf.dawn.time.Timestamp
import com.quanoto.rmf.dawn.time.toTimestamp
import com.quanoto.rmf.dawn.update
import com.quanoto.rmf.dawn.upsert
import kotlinx.coroutines.flow.first

@UserScope
class DawnCgmSessionDataService(
    private val dawn: Dawn,
) : CgmSessionDataService {

    // Looks up the CGM device pairing of the last two months that belongs to this session.
    private suspend fun findDevicePairing(data: SessionData): DataPoint<DevicePairing>? {
        // The window starts two months before now and runs to Timestamp.MAX, so pairings
        // timestamped later than now still match.
        val since = CurrentTime.nowZonedDateTime.minusMonths(2).toTimestamp()
        val until = Timestamp.MAX
        val timeRange = TimeRange(since, until)
        val dataType = DevicePairing::class
        val source = SourceFilter.SourceInstance(
            SourceTypes.Cgm.Confidence,
            data.serialNumber,
        )
        // Only the first emission of the observed flow is read and invalid query items are
        // dropped. The first remaining point whose source equals the session's source reference is
        // returned, or null when none matches.
        return dawn.observe(dataType, timeRange, sourceFilter = source)
            .first().items
            .filterIsInstance<QueryItem.Valid<DevicePairing>>()
            .map { it.dataPoint }
            .firstOrNull { it.source == data.toSourceReference() }
    }

    override suspend fun saveCgmSessionData(data: SessionData) {
        var attempt = 0
        while (attempt < UPDATE_ATTEMPTS) {
            // The lookup is repeated on every attempt so that a retry builds its update from the
            // latest stored point rather than the stale one.
            val existing = findDevicePairing(data)
            if (existing == null) {
                dawn.upsert(data.toUpsertDawnDevicePairing())
                return
            }
            try {
                dawn.update(existing.createUpdateFrom(data))
                return
            } catch (e: DataPointUpdateOutdatedException) {
                Log.w(TAG, "Retrying device pairing update", e)
                attempt++
            }
        }
        // Reached only after UPDATE_ATTEMPTS outdated failures, two with the current value, and
        // the session data is then left unsaved.
        Log.logNonFatalCrash("Gave up updating the CGM device pairing")
    }

    companion object {
        private const val TAG = "DawnCgmSessionDataService"
        private const val UPDATE_ATTEMPTS = 2
    }
}
