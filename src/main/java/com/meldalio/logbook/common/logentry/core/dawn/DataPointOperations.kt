package com.meldalio.logbook.common.logentry.core.dawn

import datapoint.ClientDataPointId
import request.ComposerImpl
import request.NewDataPoint

/**
 * Changes gathered for one cluster edit. newMealImageIds holds the image ids of the new data
 * points only.
 */
internal data class DataPointOperations(
    val newDataPoints: List<NewDataPoint>,
    val updateDataPoints: List<ComposerImpl>,
    val deleteDataPointIds: List<ClientDataPointId>,
    val existingIds: List<ClientDataPointId>,
    val deletedMealImageIds: List<String>,
    val newMealImageIds: List<String>,
)
