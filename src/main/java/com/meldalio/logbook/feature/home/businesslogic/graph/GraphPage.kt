/*
 * Holds one loaded page of graph state: the therapy graph data, the instant it was loaded, all log
 * entries and the cached CGM data from the graph view model.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import com.meldalio.logbook.common.graph.TherapyGraphData
import com.meldalio.logbook.common.logentry.core.LogEntry
import java.time.Instant

data class GraphPage(
    val graphData: TherapyGraphData,
    val loadedDataTimeStamp: Instant,
    val allLogEntries: List<LogEntry>,
    val pastCgmData: GraphViewModel.CachedCgmData,
)
