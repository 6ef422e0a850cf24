/*
 * Applies an already chosen automatic conflict resolution to the client data point store and
 * reports what was written. The invoke operator switches on the resolution kind, makes at most one
 * DAO write, then calls onAppliedChange exactly once with a ConflictAutoResolved event. That event
 * carries the incoming data point id, the resolution's class, and, except for TakeStored, a nested
 * applied-change payload built by the private helpers. The callback runs only after the DAO call
 * returns, so a failing write throws before any event is reported.
 */
package com.meldalio.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.InternalDawnApi
import com.quanoto.rmf.dawn.events.DawnEvent
import com.quanoto.rmf.dawn.persistence.ClientDataPointConflictInfo
import com.quanoto.rmf.dawn.persistence.ClientDataPointDao
import com.meldalio.dawn.persistence.ClientDataPointInfo
import com.quanoto.rmf.dawn.persistence.update
import com.quanoto.rmf.dawn.serialization.EncodedTypeCode
import com.quanoto.rmf.dawn.sync.dto.DataPointDTO
import com.quanoto.rmf.dawn.sync.dto.timeRange
import com.quanoto.rmf.dawn.sync.dataPointOrNull

@InternalDawnApi
internal class ApplyAutomaticConflictResolutionWithDaoUseCase(
    private val clientDataPointDao: ClientDataPointDao,
) {

    /**
     * The backend side may have no data point, so dataPointOrNull can put null into the event; the
     * client data point is always present.
     */
    private fun getConflictAppliedChangeEvent(info: ClientDataPointConflictInfo) =
        DawnEvent.AppliedChange.ConflictInsertedUpdated(
            info.client.dataPoint,
            info.backend.dataPointOrNull,
            info.conflictReason,
        )

    /**
     * [DawnEvent.AppliedChange.Deletion] `+` [DawnEvent.AppliedChange.Insert]
     */
    private fun getReplaceAppliedChangeEvent(deletedDataPoint: DataPointDTO, insertedDataPoint: DataPointDTO) =
        DawnEvent.AppliedChange.Replace(
            DawnEvent.AppliedChange.Deletion(DawnEvent.AppliedChange.BasicChange(deletedDataPoint)),
            DawnEvent.AppliedChange.Insert(DawnEvent.AppliedChange.BasicChange(insertedDataPoint)),
        )


    /**
     * The event is built from the new info alone and passes its time range as both range
     * arguments, so an in-place update is reported as keeping its time range.
     */
    private fun getUpdateAppliedChangeEvent(info: ClientDataPointInfo) =
        DawnEvent.AppliedChange.Update(
            info.dataPoint.id,
            EncodedTypeCode(info.dataPoint.data.code),
            info.dataPoint.timeRange,
            info.dataPoint.timeRange,
            null,
        )

    /**
     * Suspends only for the DAO call; onAppliedChange is called on the same coroutine right after
     * the write.
     */
    suspend operator fun invoke(
        conflict: Conflict,
        resolution: AutomaticConflictResolution,
        onAppliedChange: (DawnEvent.AppliedChange.ConflictAutoResolved) -> Unit
    ) {
        when (resolution) {
            is AutomaticConflictResolution.TakeIncoming -> {
                // The stored id decides what gets deleted, because the incoming data point may
                // carry a different id.
                clientDataPointDao.replace(conflict.stored.dataPoint.id, conflict.incoming)
                onAppliedChange(
                    DawnEvent.AppliedChange.ConflictAutoResolved(
                        conflict.incoming.dataPoint.id,
                        resolution::class,
                        getReplaceAppliedChangeEvent(
                            deletedDataPoint = conflict.stored.dataPoint,
                            insertedDataPoint = conflict.incoming.dataPoint,
                        ),
                    )
                )
            }

            is AutomaticConflictResolution.TakeStored -> {
                // nothing is written, so the resolution is reported without an applied change
                onAppliedChange(
                    DawnEvent.AppliedChange.ConflictAutoResolved(
                        conflict.incoming.dataPoint.id,
                        resolution::class,
                    )
                )
            }

            is AutomaticConflictResolution.UpdateStored -> {
                // Example: if the stored id is 5 and the resolution's data point id is 5, row 5 is
                // updated and an Update event is reported. If the resolution's id is 7, row 5 is
                // replaced by 7 and a Replace event pairs the deleted stored point with the
                // inserted one.
                val appliedChange = if (conflict.stored.dataPoint.id == resolution.clientDataPointInfo.dataPoint.id) {
                    // Update the data point with the same id in place
                    clientDataPointDao.update(resolution.clientDataPointInfo)
                    getUpdateAppliedChangeEvent(resolution.clientDataPointInfo)
                } else {
                    // delete old with id conflict.stored.dataPoint.id, insert new
                    clientDataPointDao.replace(conflict.stored.dataPoint.id, resolution.clientDataPointInfo)
                    getReplaceAppliedChangeEvent(
                        deletedDataPoint = conflict.stored.dataPoint,
                        insertedDataPoint = resolution.clientDataPointInfo.dataPoint,
                    )
                }
                // The reported id is the incoming one, even when the row written has a different
                // id.
                onAppliedChange(
                    DawnEvent.AppliedChange.ConflictAutoResolved(
                        conflict.incoming.dataPoint.id,
                        resolution::class,
                        appliedChange,
                    )
                )
            }

            is AutomaticConflictResolution.InsertConflict -> {
                // This branch only inserts; the UpdateConflict branch below writes over an
                // existing conflict and its data point.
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
                clientDataPointDao.updateConflictAndDataPoint(resolution.clientDataPointConflictInfo)
                // Both conflict branches build the same ConflictInsertedUpdated payload, so
                // listeners can tell an insert from an update only by the resolution class.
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
