/*
 * Automatically settles a sync conflict when the client's side and the backend's existing data
 * point have the same content. It first checks that the backend state fits: it exists, has the
 * same id, and the client has a change to compare. It then decodes both sides and compares only
 * their id, time range, value and meta. On a match, it overwrites the local row with the backend
 * version marked PRISTINE and reports the outcome through the callback. If any check fails, it
 * returns false and neither writes storage nor emits events.
 */
package com.meldalio.dawn.sync.conflictresolving

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.persistence.ClientDataPointConflictInfo
import com.quanoto.rmf.dawn.persistence.ClientDataPointDao
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState
import com.meldalio.dawn.persistence.getClientComparisonState
import com.meldalio.dawn.persistence.getClientPresence
import com.quanoto.rmf.dawn.persistence.update
import com.quanoto.rmf.dawn.serialization.DataPointDecoder
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.sync.BackendState
import com.quanoto.rmf.dawn.sync.ConflictReason
import com.quanoto.rmf.dawn.sync.Presence
import com.quanoto.rmf.dawn.sync.dto.timeRange
import com.quanoto.rmf.dawn.sync.dto.toZonedTimeDTO

@InternalDawnApi
class SameContentChangesOnClientAndBackendConflictResolving(
    private val clientDataPointDao: ClientDataPointDao,
    private val dataPointDecoder: DataPointDecoder,
) : ConflictResolving {

    override suspend fun attemptConflictResolution(
        clientDataPointInfo: ClientDataPointInfo,
        backendState: BackendState?,
        conflictReason: ConflictReason,
        existingConflict: ClientDataPointConflictInfo?,
        onAppliedChange: (DawnEvent.AppliedChange) -> Unit
    ): Boolean {
        // Gives up on each of these cases: no backend state, differing ids, or a backend point
        // that is not EXISTING. It also gives up when the client is not DIRTY and no conflict
        // records the client as EXISTING. A null existingConflict yields null here, which is not
        // EXISTING, so a non-dirty client without a conflict always bails.
        if (
            backendState == null
            || backendState.dataPoint.id != clientDataPointInfo.dataPoint.id
            || backendState.presence != Presence.EXISTING
            || (
                clientDataPointInfo.state != ClientDataPointState.DIRTY
                    && existingConflict?.getClientPresence() != Presence.EXISTING
            )
        ) {
            return false
        }

        // The extension is called on the possibly null conflict, so it has to cope with
        // existingConflict being null.
        val clientComparisonState = existingConflict.getClientComparisonState(clientDataPointInfo)
        // Decoding lets isContentEqual compare typed values rather than encoded forms. Any
        // difference, even in meta alone, makes the resolution fail.
        if (!dataPointDecoder.decode(clientComparisonState)
                .isContentEqual(dataPointDecoder.decode(backendState.dataPoint))) {
            return false
        }

        // The row takes the backend's changeIndex and data, and PRISTINE marks it as having no
        // pending local change. The write happens before any event is emitted.
        clientDataPointDao.update(
            ClientDataPointInfo(
                backendState.changeIndex,
                ClientDataPointState.PRISTINE,
                backendState.dataPoint,
            )
        )

        // Events are sent in a fixed order: auto-resolved, then update, then conflict deleted if
        // applicable.
        onAppliedChange(
            DawnEvent.AppliedChange.ConflictAutoResolved(
                conflictReason,
                DawnEvent.AppliedChange.BasicChange(
                    clientDataPointInfo.dataPoint,
                )
            )
        )

        // The update event pairs the client's previous time range with the backend's time range.
        onAppliedChange(
            DawnEvent.AppliedChange.Update(
                clientDataPointInfo.dataPoint.id,
                EncodedTypeCode(clientDataPointInfo.dataPoint.data.code),
                clientDataPointInfo.dataPoint.timeRange,
                backendState.dataPoint.timeRange,
            )
        )
        // A stored conflict is now obsolete, so it is reported as deleted. Its description comes
        // from the conflict's own client data point.
        if (existingConflict != null) {
            onAppliedChange(
                DawnEvent.AppliedChange.ConflictDeleted(
                    DawnEvent.AppliedChange.BasicChange(
                        existingConflict.dataPointId,
                        EncodedTypeCode(existingConflict.client.dataPoint.data.code),
                        existingConflict.client.dataPoint.timeRange,
                    )
                )
            )
        }

        return true
    }
}

/**
 * Builds the comparison key from id, start, end, value and meta only. The endpoints are converted
 * to zoned time DTOs so they compare in that form. Any other DataPoint fields are ignored.
 */
private fun <T : DataPointValue> DataPoint<T>.getContent() = Content(
    id,
    start.toZonedTimeDTO(),
    end.toZonedTimeDTO(),
    value,
    meta
)

/** Compares two data points by id, time range, value and meta only. */
fun DataPoint<DataPointValue>.isContentEqual(other: DataPoint<DataPointValue>): Boolean =
    getContent() == other.getContent()
