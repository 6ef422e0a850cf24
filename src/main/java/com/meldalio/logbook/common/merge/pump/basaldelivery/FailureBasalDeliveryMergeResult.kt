/*
 * Failure outcome of a basal delivery merge, carrying the provider's source type and the device
 * whose write failed.
 */
package com.meldalio.logbook.common.merge.pump.basaldelivery

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice

data class FailureBasalDeliveryMergeResult(
    override val type: SourceType,
    override val device: SyncableDevice,
) : MergeResult.Failure(), BasalDeliveryMergeResult
