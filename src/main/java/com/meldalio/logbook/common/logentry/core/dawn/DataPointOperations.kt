/*
 * Holds one save's queued writes, the cluster's ids before the save, and the meal image ids that
 * save removed and added.
 */
package com.meldalio.logbook.common.logentry.core.dawn

import com.quanoto.rmf.dawn.NewDataPoint
import com.quanoto.rmf.dawn.UpdateDataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointId

internal data class DataPointOperations(
    val newDataPoints: List<NewDataPoint<*>>,
    val updateDataPoints: List<UpdateDataPoint>,
    val deleteDataPointIds: List<DataPointId>,
    val existingIds: List<DataPointId>,
    val deletedMealImageIds: List<String>,
    val newMealImageIds: List<String>,
)
