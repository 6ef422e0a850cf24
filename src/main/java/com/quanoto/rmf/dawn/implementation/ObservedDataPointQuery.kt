/*
 * Loads one data point by id and returns it as a query item, or null when no record is stored or
 * the record is marked client-deleted.
 */
package com.quanoto.rmf.dawn.implementation

import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.persistence.ClientDataPointState

internal class ObservedDataPointQuery(private val implementation: DawnImplementation, private val dataPointId: DataPointId) {
    suspend operator fun invoke(): QueryItem<DataPointValue>? {
        val storedDataPoint = implementation.clientDataPointDao.getDataPointInfo(dataPointId) ?: return null
        return if (storedDataPoint.state == ClientDataPointState.CLIENT_DELETED) {
            // we do not report deleted data points
            null
        } else {
            // Passes true, so this single lookup always maps with integrity verification required,
            // whereas the chunked query path takes this flag as a parameter.
            implementation.mapClientDataPointInfoToQueryItem(storedDataPoint, true)
        }
    }
}
