/*
 * Applies an already chosen automatic conflict resolution to local storage through the client data
 * point DAO and reports it to a caller-supplied callback. The invoke operator branches on the
 * resolution kind, performs at most one DAO write, then reports exactly one ConflictAutoResolved
 * event keyed by the incoming data point's id and the resolution's class. The private builders
 * produce the nested change event that describes what was written. Each write happens before its
 * event, so a write that throws leaves the callback uncalled.
 */
package com.quanoto.rmf.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.persistence.ClientDataPointConflictInfo
import com.quanoto.rmf.dawn.persistence.ClientDataPointDao
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.quanoto.rmf.dawn.persistence.update
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.sync.dataPointOrNull
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import com.quanoto.rmf.dawn.sync.dto.timeRange

/**
 * This use case applies an [AutomaticConflictResolution] and emits the proper [DawnEvent.AppliedChange].
 */
@InternalDawnApi
class ApplyAutomaticConflictResolutionWithDaoUseCase(
    private val clientDataPointDao: ClientDataPointDao
) {
    /**
     * The backend side may carry no data point, so the second argument can be null.
     */
    private fun getConflictAppliedChangeEvent(clientDataPointConflictInfo: ClientDataPointConflictInfo) =
        DawnEvent.AppliedChange.ConflictInsertedUpdated(
            clientDataPointConflictInfo.client.dataPoint,
            clientDataPointConflictInfo.backend.dataPointOrNull,
            clientDataPointConflictInfo.conflictReason
        )

    /**
     * Models a replacement as a deletion of the old point followed by an insertion of the new one,
     * each wrapped in a BasicChange.
     */
    private fun getReplaceAppliedChangeEvent(deletedDataPoint: DataPointDTO, insertedDataPoint: DataPointDTO) =
        DawnEvent.AppliedChange.Replace(
            DawnEvent.AppliedChange.Deletion(
                DawnEvent.AppliedChange.BasicChange(
                    deletedDataPoint
                )
            ),
            DawnEvent.AppliedChange.Insert(
                DawnEvent.AppliedChange.BasicChange(
                    insertedDataPoint
                )
            )
        )

    /**
     * The new data point's time range fills both range arguments, and its data code is wrapped in
     * an EncodedTypeCode.
     */
    private fun getUpdateAppliedChangeEvent(clientDataPointInfo: ClientDataPointInfo) =
        DawnEvent.AppliedChange.Update(
            clientDataPointInfo.dataPoint.id,
            EncodedTypeCode(clientDataPointInfo.dataPoint.data.code),
            clientDataPointInfo.dataPoint.timeRange,
            clientDataPointInfo.dataPoint.timeRange
        )

    suspend operator fun invoke(
        conflict: Conflict,
        resolution: AutomaticConflictResolution,
        onAppliedChange: (DawnEvent.AppliedChange) -> Unit
    ) {
        when (resolution) {
            is AutomaticConflictResolution.TakeIncoming -> {
                // The stored row is addressed by the stored id, which may differ from the incoming
                // point's id.
                clientDataPointDao.replace(conflict.stored.dataPoint.id, conflict.incoming)

                onAppliedChange(
                    DawnEvent.AppliedChange.ConflictAutoResolved(
                        conflict.incoming.dataPoint.id,
                        resolution::class,
                        getReplaceAppliedChangeEvent(conflict.stored.dataPoint, conflict.incoming.dataPoint)
                    )
                )
            }

            is AutomaticConflictResolution.TakeStored -> {
                // Nothing is written here, so this event is the only one without a nested change.
                onAppliedChange(
                    DawnEvent.AppliedChange.ConflictAutoResolved(
                        conflict.incoming.dataPoint.id,
                        resolution::class
                    )
                )
            }

            is AutomaticConflictResolution.UpdateStored -> {
                val storedId = conflict.stored.dataPoint.id
                // The DAO call depends on whether the resolved point keeps the stored id. For
                // example, with stored id 5, an info with id 5 is updated in place and reported as
                // an Update, while an info with id 7 replaces row 5 and is reported as a Replace
                // that deletes 5 and inserts 7.
                if (storedId == resolution.clientDataPointInfo.dataPoint.id) {
                    clientDataPointDao.update(resolution.clientDataPointInfo)

                    onAppliedChange(
                        DawnEvent.AppliedChange.ConflictAutoResolved(
                            conflict.incoming.dataPoint.id,
                            resolution::class,
                            getUpdateAppliedChangeEvent(resolution.clientDataPointInfo)
                        )
                    )
                } else {
                    // The updated data point has another id than the stored one, so the stored one is replaced
                    clientDataPointDao.replace(
                        storedId,
                        resolution.clientDataPointInfo
                    )

                    onAppliedChange(
                        DawnEvent.AppliedChange.ConflictAutoResolved(
                            conflict.incoming.dataPoint.id,
                            resolution::class,
                            getReplaceAppliedChangeEvent(
                                conflict.stored.dataPoint,
                                resolution.clientDataPointInfo.dataPoint
                            )
                        )
                    )
                }
            }

            is AutomaticConflictResolution.InsertConflict -> {
                // Writes a new conflict record. UpdateConflict below changes an existing conflict
                // and its data point instead, yet both branches report the same event shape.
                clientDataPointDao.insert(resolution.clientDataPointConflictInfo)

                onAppliedChange(
                    DawnEvent.AppliedChange.ConflictAutoResolved(
                        conflict.incoming.dataPoint.id,
                        resolution::class,
                        getConflictAppliedChangeEvent(resolution.clientDataPointConflictInfo)
                    )
                )
            }

            is AutomaticConflictResolution.UpdateConflict -> {
                // Updates both the conflict data and the data point in a single DAO call.
                clientDataPointDao.updateConflictAndDataPoint(resolution.clientDataPointConflictInfo)

                onAppliedChange(
                    DawnEvent.AppliedChange.ConflictAutoResolved(
                        conflict.incoming.dataPoint.id,
                        resolution::class,
                        getConflictAppliedChangeEvent(resolution.clientDataPointConflictInfo)
                    )
                )
            }
        }
    }
}
