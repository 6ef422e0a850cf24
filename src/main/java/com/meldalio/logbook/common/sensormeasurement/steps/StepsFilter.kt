/*
 * Narrows step readings to one reporting source. Stored measurements are kept by highest value per
 * sourceId, data points by highest Steps value per source type and instance, and query results
 * become empty unless every sync has completed.
 */
package com.meldalio.logbook.common.sensormeasurement.steps

import com.meldalio.android.domain.RealmSensorMeasurement
import com.quanoto.rmf.dawn.registry.generated.diagnostic.activity.Steps
import com.quanoto.rmf.dawn.LastSyncInfo
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.QueryResult
import com.quanoto.rmf.dawn.datapoint.DataPoint
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.datapoint.SourceType

// Keeps only the measurements of the source that reported the highest single value.
internal fun List<RealmSensorMeasurement>.filterBySourceIdWithMaxValue(): List<RealmSensorMeasurement> =
    groupBy { it.sourceId }
        .mapValues { it.value.map { measurement -> measurement.value }.max() }
        .maxByOrNull { it.value }
        ?.key
        .let { maxSource -> filter { it.sourceId == maxSource } }

/**
 * All points with no source are kept and come first. Of the sourced points, only the (type,
 * instance) group with the largest Steps value survives; for example, a group with max 800 beats
 * one with max 500. Each sourced point must hold a Steps value for the cast.
 */
internal fun <T : DataPointValue> List<DataPoint<T>>.filterDuplicatesBySourceInstanceAndValue(): List<DataPoint<T>> {
    fun DataPoint<*>.groupRef(): Pair<SourceType?, String?> {
        val realSource = source
        return Pair(realSource?.let { it.type }, realSource?.instance)
    }

    val (pointsWithOrigin, pointsWithoutOrigin) = partition { it.source != null }
    return pointsWithoutOrigin + pointsWithOrigin
        .groupBy { it.groupRef() }
        .mapValues { it.value.map { dataPoint -> (dataPoint.value as Steps).value }.max() }
        .maxByOrNull { it.value }
        ?.key
        ?.let { maxPoint -> pointsWithOrigin.filter { it.groupRef() == maxPoint } }
        .orEmpty()
}

// Returns no items unless every sync entry reports a completed sync.
fun <T : DataPointValue> QueryResult<T>.filterWhenNotSynced(): List<QueryItem<T>> {
    // An empty syncInfo passes the check and returns all items.
    syncInfo.forEach {
        if (it.lastSync !is LastSyncInfo.Synced) return emptyList()
    }
    return items
}
