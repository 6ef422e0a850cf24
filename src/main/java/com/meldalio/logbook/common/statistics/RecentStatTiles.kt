/*
 * Holds two lists of labeled tiles for recent stats, both empty by default.
 */
package com.meldalio.logbook.common.statistics

import com.meldalio.logbook.common.logentrytile.LabeledTile

data class RecentStatTiles(
    val topTiles: List<LabeledTile> = emptyList(),
    val bottomTiles: List<LabeledTile> = emptyList(),
)
