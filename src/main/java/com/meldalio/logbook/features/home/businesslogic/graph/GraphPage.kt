package com.meldalio.logbook.features.home.businesslogic.graph

import com.meldalio.logbook.common.logentry.core.LogEntry

import org.threeten.bp.Instant

/**
 * Holds the result of loading one older page: the merged graph data, the earliest timestamp now
 * loaded, and the accumulated log entries and past CGM data.
 */
internal data class GraphPage(
    val graphData: GraphViewModel.GraphData,
    val loadedDataTimeStamp: Instant,
    val allLogEntries: List<LogEntry>,
    val pastCgmData: GraphViewModel.CachedCgmData,
)
