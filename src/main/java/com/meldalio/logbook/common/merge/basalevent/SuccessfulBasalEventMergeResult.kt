/*
 * Represents a successful basal event merge result for a given source type and device.
 */
package com.meldalio.logbook.common.merge.basalevent

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice

public data class SuccessfulBasalEventMergeResult(
    override val type: SourceType,
    override val device: SyncableDevice
) : MergeResult.Success(), BasalEventMergeResult
