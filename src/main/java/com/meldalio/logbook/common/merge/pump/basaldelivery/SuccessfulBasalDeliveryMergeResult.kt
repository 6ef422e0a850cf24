/*
 * Success result for a basal delivery merge; as a data class, equality compares its source type
 * and device.
 */
package com.meldalio.logbook.common.merge.pump.basaldelivery

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice

data class SuccessfulBasalDeliveryMergeResult(
    override val type: SourceType,
    override val device: SyncableDevice,
) : MergeResult.Success(),
    BasalDeliveryMergeResult
