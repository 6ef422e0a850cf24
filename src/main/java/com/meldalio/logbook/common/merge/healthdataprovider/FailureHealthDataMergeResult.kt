/*
 * Failure outcome of a health data provider merge for one device. It is a MergeResult.Failure that
 * also carries the HealthDataMergeResult marker, and its source type is fixed.
 */
package com.meldalio.logbook.common.merge.healthdataprovider

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice

data class FailureHealthDataMergeResult(
    override val device: SyncableDevice,
) : MergeResult.Failure(),
    HealthDataMergeResult {

    override val type: SourceType =
        SourceType.HEALTH_DATA_PROVIDER
}
