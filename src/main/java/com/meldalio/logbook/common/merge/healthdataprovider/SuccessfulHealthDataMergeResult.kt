/*
 * Success outcome of a health data provider merge for one device. It is a MergeResult.Success
 * carrying the HealthDataMergeResult marker, and its source type is always HEALTH_DATA_PROVIDER.
 */
package com.meldalio.logbook.common.merge.healthdataprovider

import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SourceType
import com.meldalio.historysync.SyncableDevice

data class SuccessfulHealthDataMergeResult(
    override val device: SyncableDevice,
) : MergeResult.Success(),
    HealthDataMergeResult {

    override val type: SourceType =
        SourceType.HEALTH_DATA_PROVIDER
}
