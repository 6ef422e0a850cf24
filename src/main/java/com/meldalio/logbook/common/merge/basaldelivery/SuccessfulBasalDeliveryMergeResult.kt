/*
 * Success outcome of a basal delivery merge, pairing the source type with the device whose history
 * was merged.
 */
package com.meldalio.logbook.common.merge.basaldelivery

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice

data class SuccessfulBasalDeliveryMergeResult(
    override val type: SourceType,
    override val device: SyncableDevice,
) : MergeResult.Success(), BasalDeliveryMergeResult
