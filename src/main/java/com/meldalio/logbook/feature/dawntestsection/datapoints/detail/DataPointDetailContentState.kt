/*
 * Holds what one detail page displays: the data point, whether it may be edited, icon, status and
 * conflict texts, optional integrity data and the other side's point for comparison.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.detail

import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.sync.dto.IntegrityDTO

data class DataPointDetailContentState(
    val dataPoint: DataPoint<*>?,
    val editingEnabled: Boolean,
    val icon: Int,
    val iconColor: Int,
    val statusText: String?,
    val conflictReasonText: String?,
    val integrity: IntegrityDTO? = null,
    val referenceDataPoint: DataPoint<*>? = null,
)
