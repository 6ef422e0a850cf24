/*
 * Failure outcome of a basal delivery merge, recording the source type and the device the failed
 * merge concerned.
 */
package com.meldalio.logbook.common.merge.basaldelivery

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice

data class FailureBasalDeliveryMergeResult(
    override val type: SourceType,
    override val device: SyncableDevice,
) : MergeResult.Failure(), BasalDeliveryMergeResult
