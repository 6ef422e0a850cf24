/*
 * Applies a batch of updates to stored client data points. It matches each update to its stored
 * record by id, and rejects the whole batch if any id is missing or any update was based on an
 * out-of-date modification time. It then rebuilds each data point with the new range, value and
 * meta, and stores it as DIRTY. Finally it emits one Updated event and schedules a best-effort
 * sync. Every check runs before the database write, so a rejected batch changes nothing. The class
 * keeps no state of its own and takes the DAO, serializer, clock and emitter from the shared
 * implementation.
 */
package com.quanoto.rmf.dawn.implementation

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

internal class DataPointUpdateApplier(private val implementation: DawnImplementation) {
    suspend fun applyUpdates(dataPointUpdates: Iterable<UpdateDataPoint>) {
        val clientDataPointDao = implementation.clientDataPointDao

        // Splits the updates into those whose id matches a stored client record and those that
        // match none.
        val findMatchesResult = clientDataPointDao.findMatchesFor(
            dataPointUpdates
        ) { it.id }
        // One unknown id aborts the whole batch, and the exception lists every missing id, not
        // only the first.
        if (findMatchesResult.notOnClientValues.isNotEmpty()) {
            throw DataPointNotExistingException(
                findMatchesResult.notOnClientValues.map {
                    it.id
                }
            )
        } else {
            // check if out-of-date
            val outdateUpdate = findMatchesResult.onClient.firstOrNull {
                // An update is outdated when the stored modification time differs from the one it
                // was based on, for example because another write changed the record after the
                // caller read it.
                it.clientState.dataPoint.modified.at != it.toMatch.basedOnModification.toZonedTimeDTO()
            }
            if (outdateUpdate != null) {
                // The stored record is decoded so that the exception carries the current data
                // point. Only the first outdated update is reported, even when several are
                // outdated.
                val outdatedDataPoint = implementation.dataPointSerializer.decodeWithIntegrity(
                    outdateUpdate.clientState.dataPoint
                ).first
                throw DataPointUpdateOutdatedException(
                    outdateUpdate.toMatch,
                    outdatedDataPoint
                )
            }

            // convert to data point ready to be encoded
            val clientStateAndUpdateMatches = findMatchesResult.onClient
                .map {
                    val update = it.toMatch
                    val storedClientDataPoint = it.clientState

                    // Id, creation meta and source come from the stored record. Start, end, value
                    // and meta come from the update. The modification meta is stamped with the
                    // current time and with the base component path joined with the update's
                    // component, passed through requireNotEmpty.
                    val decodedDataPoint = DataPoint(
                        storedClientDataPoint.dataPoint.id,
                        update.start,
                        update.end,
                        storedClientDataPoint.dataPoint.created.toModificationMeta(),
                        ModificationMeta(
                            implementation.timeProvider.now(),
                            (implementation.baseComponentPath + update.modifyingComponent).requireNotEmpty()
                        ),
                        storedClientDataPoint.dataPoint.source?.toSourceReference(),
                        update.value,
                        update.meta
                    )
                    // Pairs the previous stored info with the new DIRTY info, which keeps the same
                    // change index, so that the event below can compare the old and new time
                    // ranges.
                    Pair(
                        storedClientDataPoint,
                        ClientDataPointInfo(
                            storedClientDataPoint.changeIndex,
                            ClientDataPointState.DIRTY,
                            implementation.dataPointSerializer.encode(
                                decodedDataPoint
                            )
                        )
                    )
                }

            // actually update in database
            implementation.clientDataPointDao.update(
                clientStateAndUpdateMatches.map { it.second }
            )

            // One event covers the whole batch and is emitted only after the database update. The
            // type code comes from the previous record, and each entry carries the time range
            // before and after the change.
            implementation.dawnEventEmitter.emit(
                DawnEvent.Core.Updated(
                    clientStateAndUpdateMatches.map { (previousClientDataPointInfo, updatedClientDataPointInfo) ->
                        DawnEvent.AppliedChange.Update(
                            previousClientDataPointInfo.dataPoint.id,
                            EncodedTypeCode(previousClientDataPointInfo.dataPoint.data.code),
                            previousClientDataPointInfo.dataPoint.timeRange,
                            updatedClientDataPointInfo.dataPoint.timeRange
                        )
                    }
                )
            )

            // schedule sync
            implementation.lorneLin.scheduleBestEffortSync()
        }
    }
}
