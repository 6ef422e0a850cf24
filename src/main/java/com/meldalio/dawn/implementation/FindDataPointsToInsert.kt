/*
 * Filters incoming data points down to those that should be inserted, judging duplicates by source
 * reference. findDataPointsToInsert walks the input in order and asks findExisting for each point.
 * findExisting checks a per-call map of sources already seen in the input and otherwise queries
 * the DAO, and findDataPointSourceExistingInDao decodes any stored match. A duplicate either
 * aborts the call or is dropped, depending on the chosen behaviour.
 */
package com.meldalio.dawn.implementation

import com.quanoto.rmf.dawn.DataPointSourceDuplicatedException
import com.quanoto.rmf.dawn.InternalDawnApi
import com.meldalio.dawn.SourceDuplicationBehavior
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.SourceReference
import com.quanoto.rmf.dawn.persistence.ClientDataPointDao
import com.quanoto.rmf.dawn.serialization.DataPointDecoder
import com.quanoto.rmf.dawn.sync.dto.toSourceReferenceDTO

@InternalDawnApi
private suspend fun findDataPointSourceExistingInDao(
    clientDataPointDao: ClientDataPointDao,
    dataPointDecoder: DataPointDecoder,
    sourceReference: SourceReference
): DataPoint<DataPointValue>? {
    // Lookup uses the DTO form of the source; a null result means nothing is stored under it.
    val dataPointInfo = clientDataPointDao.getDataPointInfo(sourceReference.toSourceReferenceDTO())
    return dataPointInfo?.let { dataPointDecoder.decode(it.dataPoint) }
}

@InternalDawnApi
suspend fun findDataPointsToInsert(
    clientDataPointDao: ClientDataPointDao,
    dataPointDecoder: DataPointDecoder,
    duplicationBehavior: SourceDuplicationBehavior,
    newDataPoints: Iterable<DataPoint<out DataPointValue>>
): List<DataPoint<out DataPointValue>> {
    // Lives for this call only, keyed by source and holding the first point seen with it.
    val processedDuplicationIdsInInput = mutableMapOf<SourceReference, DataPoint<out DataPointValue>>()

    return newDataPoints.mapNotNull { dataPoint ->
        val existingDataPoint = findExisting(
            clientDataPointDao = clientDataPointDao,
            dataPoint = dataPoint,
            dataPointDecoder = dataPointDecoder,
            processedDuplicationIdsInInput = processedDuplicationIdsInInput,
        )

        if (existingDataPoint != null) {
            when (duplicationBehavior) {
                // Throwing ends the whole mapping, so no list is returned even for points already
                // accepted.
                SourceDuplicationBehavior.THROW_EXCEPTION -> throw DataPointSourceDuplicatedException(
                    "during insert; source: ${dataPoint.source}"
                )

                SourceDuplicationBehavior.SKIP_INSERT -> null
            }
        } else {
            dataPoint
        }
    }
}

@InternalDawnApi
private suspend fun findExisting(
    clientDataPointDao: ClientDataPointDao,
    dataPoint: DataPoint<out DataPointValue>,
    dataPointDecoder: DataPointDecoder,
    processedDuplicationIdsInInput: MutableMap<SourceReference, DataPoint<out DataPointValue>>,
): DataPoint<out DataPointValue>? {
    // A point without a source has nothing to compare against and is always kept.
    val source = dataPoint.source ?: return null

    val existingDataPointInTheInput =
        processedDuplicationIdsInInput[source]
    // Example: inputs A and B share source S. A registers S and goes to the DAO. B finds A here
    // and is a duplicate, so with SKIP_INSERT only A survives, provided nothing is stored under S.
    if (existingDataPointInTheInput != null) {
        return existingDataPointInTheInput
    }

    // Registered before the DAO query, so later points with this source count as duplicates
    // whatever the query returns.
    processedDuplicationIdsInInput[source] = dataPoint

    return findDataPointSourceExistingInDao(
        clientDataPointDao = clientDataPointDao,
        dataPointDecoder = dataPointDecoder,
        sourceReference = source
    )
}
