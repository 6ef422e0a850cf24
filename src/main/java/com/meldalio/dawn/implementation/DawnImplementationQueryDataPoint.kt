/*
 * Looks up one data point by id and maps it to a query item, always with integrity verification.
 * Returns null when the record is absent or its state is CLIENT_DELETED.
 */
package com.meldalio.dawn.implementation

import com.quanoto.rmf.dawn.implementation.DawnImplementation

import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.datapoint.DataPointId
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.meldalio.dawn.persistence.ClientDataPointState

internal suspend fun DawnImplementation.queryDataPoint(
    dataPointId: DataPointId,
): QueryItem<DataPointValue>? = clientDataPointDao
    .getDataPointInfo(dataPointId)
    ?.takeIf { it.state != ClientDataPointState.CLIENT_DELETED }
    ?.let { clientDataPointInfo ->
        mapClientDataPointInfoToQueryItem(clientDataPointInfo, requireIntegrityVerification = true)
    }
