/*
 * Marks a basal event merge as successful, carrying the source type and the device it ran for.
 */
package com.meldalio.logbook.common.merge.pump.basalevent

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice

data class SuccessfulBasalEventMergeResult(
    override val type: SourceType,
    override val device: SyncableDevice,
) : MergeResult.Success(), BasalEventMergeResult
