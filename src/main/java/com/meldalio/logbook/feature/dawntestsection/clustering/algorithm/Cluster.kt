package com.meldalio.logbook.feature.dawntestsection.clustering.algorithm

import com.quanoto.rmf.dawn.datapoint.DataPoint

import java.time.format.DateTimeFormatter

data class Cluster(
    val items: List<DataPoint<*>>
) {
    init {
        // Time formatting reads the first, last or single item, so an empty cluster is rejected.
        require(items.isNotEmpty()) { "clusters cannot be empty" }
    }

    /**
     * Formatted time of the cluster: the start time of the first DataPoint (or the range up to the start time of
     * the last DataPoint), followed by the day of the first DataPoint.
     */
    val time: String = if (items.size == 1) {
        val item = items.single()
        val start = item.start
        "${start.format(timeFormatterHoursMins)}\n${start.format(timeFormatterMonthDay)}"
    } else {
        // The range uses the first and last item as given; items are not sorted here.
        buildString {
            val first = items.first()
            val start = first.start
            val last = items.last()
            val lastStart = last.start

            // Equal hour and minute show once: 10:05 rather than 10:05 - 10:05.
            if (start.hour == lastStart.hour && start.minute == lastStart.minute) {
                append(start.format(timeFormatterHoursMins))
            } else {
                append(start.format(timeFormatterHoursMins))
                append(" - ")
                append(lastStart.format(timeFormatterHoursMins))
            }
            appendLine()
            append(start.format(timeFormatterMonthDay))
        }
    }

    companion object {
        private val timeFormatterMonthDay = DateTimeFormatter.ofPattern("dd MMM")
        private val timeFormatterHoursMins = DateTimeFormatter.ofPattern("HH:mm")
    }
}
