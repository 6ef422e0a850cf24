@file:JvmName("DawnCgmMeasurementsDataServiceKt")

package com.meldalio.logbook.feature.cgm.generic.integration.storage

import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping.isCgmgcSource
import com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping.mapToCgmMeasurement
import data.source.Conflict
import data.source.DawnDataPointRecord
import data.source.SourceHolder
import data.source.Unknown

/**
 * A SourceHolder yields its source and a Conflict yields its client data point, and only
 * CGMGC-source points are kept. One Unknown record anywhere makes the whole result empty.
 */
fun mapCgmQueryResult(queryItems: List<DawnDataPointRecord>): List<CgmMeasurement> {
    return try {
        queryItems
            .map { dawnRecord ->
                when (dawnRecord) {
                    is SourceHolder -> dawnRecord.source
                    is Unknown -> throw UnknownDataTypePresentException()
                    is Conflict -> dawnRecord.clientDataPoint
                }
            }
            .filter { it.source.isCgmgcSource() }
            .map { it.mapToCgmMeasurement() }
    } catch (e: UnknownDataTypePresentException) {
        // Any item of an unknown data type discards the whole result
        emptyList()
    }
}
