/*
 * Graph entries together with the duration of the visible graph window.
 */
package com.meldalio.logbook.common.statistics

import java.time.Duration

data class StatsGraphData(
    val entries: List<StatsGraphEntry>,
    val graphVisiblePeriod: Duration,
)
