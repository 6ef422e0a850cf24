/*
 * Builds the sectioned list for clusters. Clusters are grouped by the start of their day in the
 * device's current time zone. Each day then gets a section header from
 * ConvertClusterListToSectionHeaderUseCase, followed by one row per cluster from
 * DataPointClusterConverter.
 */
package com.meldalio.logbook.ui.component.logentrylist.converter

import com.meldalio.logbook.common.data.clustering.DataPointCluster
import com.meldalio.logbook.ui.component.logentrylist.ListElement
import com.meldalio.logbook.ui.component.logentrylist.dayheader.ConvertClusterListToSectionHeaderUseCase
import com.meldalio.time.core.extensions.withCurrentTimeZone
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class DataPointClusterListItemConverter(
    private val convertToSectionHeader: ConvertClusterListToSectionHeaderUseCase,
    private val dataPointClusterConverter: DataPointClusterConverter,

    ) {
    suspend fun mapListElements(list: List<DataPointCluster>): List<ListElement> {
        return groupByDay(list)
            .mapToListWithHeaders()
    }

    /**
     * mutableMapOf keeps insertion order, so days appear in the order their first cluster appears
     * in the input, and clusters within a day keep their input order; the list is not sorted here.
     */
    private fun groupByDay(list: List<DataPointCluster>): Map<ZonedDateTime, List<DataPointCluster>> {
        return list.fold<DataPointCluster, MutableMap<ZonedDateTime, MutableList<DataPointCluster>>>(
            initial = mutableMapOf()
        ) { acc, value ->
            acc.getOrPut(value.getDayWithCurrentTimeZone()) { mutableListOf() }.add(value)
            acc
        }
    }

    private suspend fun Map<ZonedDateTime, List<DataPointCluster>>.mapToListWithHeaders(): List<ListElement> {
        return mutableListOf<ListElement>().apply {
            this@mapToListWithHeaders.forEach {
                // The header is added before its day's rows, so the output alternates header,
                // rows, header, rows; an empty input gives an empty list.
                add(convertToSectionHeader(it.key, it.value))
                addAll(mapToListElements(it.value))
            }
        }
    }

    private fun mapToListElements(entries: List<DataPointCluster>): List<ListElement.LogEntry> {
        return entries.map {
            dataPointClusterConverter.fromCluster(it)
        }
    }
}

// Start of the cluster's day, expressed in the device's current time zone.
fun DataPointCluster.getDayWithCurrentTimeZone(): ZonedDateTime {
    // Truncation happens after conversion to the current zone, so a cluster at 23:30 UTC seen from
    // +02:00 becomes 01:30 and groups under the following day's midnight.
    return this.zonedDateTime.toInstant().withCurrentTimeZone
        .truncatedTo(ChronoUnit.DAYS)
}
