/*
 * Pairs an identified, dated statistics period of a given duration type with its labeled tiles and
 * graph data.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.logbook.common.logentrytile.LabeledTile
import java.time.ZonedDateTime

data class PeriodStats(
    val id: String,
    val date: ZonedDateTime,
    val statsType: StatsDurationType,
    val tiles: List<LabeledTile>,
    val graphData: StatsGraphData,
)
