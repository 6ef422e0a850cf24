/*
 * A failed basal event merge result, carrying the source type and the device it concerns.
 */
package com.meldalio.logbook.common.merge.pump.basalevent

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice

data class FailureBasalEventMergeResult(
    override val type: SourceType,
    override val device: SyncableDevice
) : MergeResult.Failure(), BasalEventMergeResult
