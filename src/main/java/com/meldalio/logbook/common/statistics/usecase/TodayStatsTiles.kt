/*
 * Holds the tile lists for today's statistics. BGM has top and bottom rows, CGM only a top row,
 * and all default to empty.
 */
package com.meldalio.logbook.common.statistics.usecase

import com.meldalio.logbook.common.logentrytile.LabeledTile

sealed interface TodayStatsTiles {

    data class BgmStats(
        val topTiles: List<LabeledTile> = emptyList(),
        val bottomTiles: List<LabeledTile> = emptyList()
    ) : TodayStatsTiles

    data class CgmStats(
        val topTiles: List<LabeledTile> = emptyList()
    ) : TodayStatsTiles
}
