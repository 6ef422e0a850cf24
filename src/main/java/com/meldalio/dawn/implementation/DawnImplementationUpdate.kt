/*
 * Applies caller updates to existing data points with an optimistic check on modification time.
 * Updates are matched to stored records by id. An unknown id or an update based on a stale
 * modification aborts the whole batch before anything is written. Otherwise each record is rebuilt
 * from the update, stamped as modified now, stored as DIRTY and announced in one Updated event,
 * and then a best-effort sync is scheduled.
 */
package com.meldalio.dawn.implementation

import com.quanoto.rmf.dawn.implementation.DawnImplementation
import com.quanoto.rmf.dawn.implementation.findMatchesFor

import com.meldalio.dawn.DataPointNotExistingException
import com.quanoto.rmf.dawn.DataPointUpdateOutdatedException
import com.quanoto.rmf.dawn.UpdateDataPoint
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.ModificationMeta
import com.quanoto.rmf.dawn.datapoint.plus
import com.quanoto.rmf.dawn.datapoint.requireNotEmpty
import com.quanoto.rmf.dawn.events.DawnEvent
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.meldalio.dawn.persistence.ClientDataPointState
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.sync.dto.timeRange
import com.quanoto.rmf.dawn.sync.dto.toModificationMeta
import com.quanoto.rmf.dawn.sync.dto.toSourceReference
import com.quanoto.rmf.dawn.sync.dto.toZonedTimeDTO

internal suspend fun DawnImplementation.updateDataPoints(
    dataPointUpdates: Iterable<UpdateDataPoint>,
) {
    val clientDataPointDao = clientDataPointDao

    val matchResult = clientDataPointDao.findMatchesFor(
        dataPointUpdates,
        { it.id },
    )
    val onClient = matchResult.onClient

    // All unknown ids are reported together in one exception rather than failing on the first.
    if (matchResult.notOnClientValues.isNotEmpty()) {
        throw DataPointNotExistingException(matchResult.notOnClientValues.map { it.id })
    }
    // An update conflicts when the stored modified time differs from the modification it was based
    // on. Only the first conflict is reported, together with the decoded current data point so
    // both versions can be compared.
    val conflictingUpdate =
        onClient.firstOrNull { it.clientState.dataPoint.modified.at != it.toMatch.basedOnModification.toZonedTimeDTO() }
    if (conflictingUpdate != null) {
        val currentDataPoint = dataPointSerializer
            .decodeWithIntegrity(conflictingUpdate.clientState.dataPoint)
            .first
        val originalDataPoint = conflictingUpdate.toMatch
        throw DataPointUpdateOutdatedException(
            originalDataPoint,
            currentDataPoint,
        )
    }

    val updatedClientDataPointInfoPairs = onClient.map { (update, clientDataPointInfo) ->
        val originalDataPoint = update

        // Id, creation meta and source are copied from the stored record, so an update cannot
        // change them. The modifying component is appended to the base path and passed through
        // requireNotEmpty.
        val updatedDataPoint = DataPoint(
            id = clientDataPointInfo.dataPoint.id,
            start = update.start,
            end = update.end,
            created = clientDataPointInfo.dataPoint.created.toModificationMeta(),
            modified = ModificationMeta(
                timeProvider.now(),
                (baseComponentPath + originalDataPoint.modifyingComponent).requireNotEmpty(),
            ),
            clientDataPointInfo.dataPoint.source?.toSourceReference(),
            update.value,
            update.meta,
        )

        val clientDataPointInfoBefore = clientDataPointInfo
        // The change index is kept as it was, and the state becomes DIRTY to mark the record as
        // changed on the client.
        val clientDataPointInfoAfter = ClientDataPointInfo(
            changeIndex = clientDataPointInfo.changeIndex,
            state = ClientDataPointState.DIRTY,
            dataPoint = dataPointSerializer.encode(updatedDataPoint),
        )

        clientDataPointInfoBefore to clientDataPointInfoAfter
    }

    val updatedClientDataPointInfos = updatedClientDataPointInfoPairs.map { (_, value) -> value }
    clientDataPointDao.update(updatedClientDataPointInfos)

    // Each change carries the type code and the time range before and after, so listeners can tell
    // when a point moved in time.
    dawnEventEmitter.emit(
        DawnEvent.Core.Updated(
            changes = updatedClientDataPointInfoPairs.map { (before, after) ->
                DawnEvent.AppliedChange.Update(
                    before.dataPoint.id,
                    EncodedTypeCode(before.dataPoint.data.code),
                    before.dataPoint.timeRange,
                    after.dataPoint.timeRange,
                )
            },
        ),
    )

    lorneLin.scheduleBestEffortSync()
}
