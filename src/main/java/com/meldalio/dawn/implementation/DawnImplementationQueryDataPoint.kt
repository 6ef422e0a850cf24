package com.meldalio.dawn.implementation

import com.meldalio.dawn.QueryItem
import com.meldalio.dawn.datapoint.DataPointId
import com.meldalio.dawn.datapoint.DataPointValue
import com.meldalio.dawn.persistence.ClientDataPointState

internal suspend fun DawnImplementation.queryDataPoint(
    dataPointId: DataPointId,
): QueryItem<DataPointValue>? = clientDataPointDao
    .getDataPointInfo(dataPointId)
    ?.takeIf { it.state != ClientDataPointState.CLIENT_DELETED }
    ?.let { clientDataPointInfo ->
        mapClientDataPointInfoToQueryItem(clientDataPointInfo, requireIntegrityVerification = true)
    }
