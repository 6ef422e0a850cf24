/*
 * Turns raw Dawn query items into domain CGM measurements. Valid items contribute their data
 * point, and conflicts contribute their client-side data point. Only points whose source passes
 * isCgmgcSource are kept and mapped.
 */
@file:JvmName("DawnCgmMeasurementsDataServiceKt")

package com.meldalio.logbook.feature.cgm.generic.integration.storage

import com.meldalio.cgm.common.service.measurement.CgmMeasurement
import com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping.isCgmgcSource
import com.meldalio.logbook.feature.cgm.generic.integration.storage.mapping.mapToCgmMeasurement
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement as DawnCgmMeasurement
import com.quanoto.rmf.dawn.QueryItem

fun mapCgmQueryResult(queryItems: List<QueryItem<DawnCgmMeasurement>>): List<CgmMeasurement> {
    return try {
        queryItems
            .map { dawnRecord ->
                when (dawnRecord) {
                    is QueryItem.Valid -> dawnRecord.dataPoint
                    is QueryItem.Invalid.Unknown -> throw UnknownDataTypePresentException()
                    is QueryItem.Invalid.Conflict -> dawnRecord.clientDataPoint
                }
            }
            .filter { it.source.isCgmgcSource() }
            .map { it.mapToCgmMeasurement() }
    } catch (e: UnknownDataTypePresentException) {
        // Any item of an unknown data type discards the whole result
        emptyList()
    }
}

/**
 * Used only as an internal signal within mapCgmQueryResult and never leaves this file.
 */
private class UnknownDataTypePresentException :
    Exception("At least one DataPoint with unknown DataType is present.")
