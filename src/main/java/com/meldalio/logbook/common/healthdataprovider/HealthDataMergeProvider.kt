/*
 * Adapts a health-data source to the history-sync merge step: merge() hands the fixed device and
 * its record provider to the controller and returns the controller's result unchanged.
 */
package com.meldalio.logbook.common.healthdataprovider

import com.meldalio.historysync.MergeProvider
import com.meldalio.historysync.MergeResult
import com.meldalio.historysync.SyncableDevice
import com.meldalio.logbook.common.merge.healthdataprovider.HealthDataMergeController
import com.quanoto.rmf.dawn.datapoint.DataPointValue

class HealthDataMergeProvider<T : DataPointValue>(
    private val mergeController: HealthDataMergeController,
    private val syncableDevice: SyncableDevice,
    private val healthDataRecordProvider: HealthDataRecordProvider<T>
) : MergeProvider {

    override suspend fun merge(): MergeResult =
        mergeController.mergeHistory(syncableDevice, healthDataRecordProvider)
}
