/*
 * Holds the tiles for the top and bottom sections of a statistics overview; both lists default to
 * empty.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.logbook.ui.component.tile.LabeledTile
import com.meldalio.logbook.ui.component.tile.Tile

data class PeriodStatsOverviewData(
    val topTiles: List<LabeledTile<Tile>> = emptyList(),
    val bottomTiles: List<LabeledTile<Tile>> = emptyList(),
)
