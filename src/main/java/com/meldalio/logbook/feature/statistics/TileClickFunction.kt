/*
 * Wraps the view model's onStatsClick as a one-argument function object, so a tile click can be
 * passed around as a TileValue callback.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.common.logentrytile.TileValue
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TileClickFunction(viewModel: StatisticsViewModel) : FunctionReferenceImpl(1, viewModel, StatisticsViewModel::class.java, "onStatsClick", "onStatsClick(Lcom/meldalio/logbook/common/logentrytile/TileValue;)V", 0), Function1<TileValue, Unit> {
    /**
     * The receiver is the viewModel given to the constructor, cast back to StatisticsViewModel
     * before the tile is forwarded.
     */
    override fun invoke(tile: TileValue) {
        (this.receiver as StatisticsViewModel).onStatsClick(tile);
    }
}
