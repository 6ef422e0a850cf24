/*
 * Function object that passes every TileValue it receives to the view model's onStatsClick, for
 * use as a (TileValue) -> Unit callback.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.common.logentrytile.TileValue

private class OnStatsClickReference(
    private val receiver: StatisticsViewModel,
): (TileValue) -> Unit {
    override fun invoke(tileValue: TileValue) {
        receiver.onStatsClick(tileValue)
    }
}
