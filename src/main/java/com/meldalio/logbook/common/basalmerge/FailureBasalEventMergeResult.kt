/*
 * Failed basal event merge result carrying source type and device; data class equality compares
 * both.
 */
package com.meldalio.logbook.common.basalmerge

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice

data class FailureBasalEventMergeResult(
    override val type: SourceType,
    override val device: SyncableDevice
) : MergeResult.Failure(), BasalEventMergeResult
