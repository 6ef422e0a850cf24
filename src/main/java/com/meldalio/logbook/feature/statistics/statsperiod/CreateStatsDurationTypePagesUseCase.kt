/*
 * Contract for producing the statistics period pages as a flow, with tile clicks routed to
 * onClick.
 */
package com.meldalio.logbook.feature.statistics.statsperiod

import com.meldalio.logbook.ui.component.tile.Tile
import kotlinx.coroutines.flow.Flow

interface CreateStatsDurationTypePagesUseCase {

    suspend fun getFlow(
        onClick: (tile: Tile) -> Unit,
    ): Flow<List<StatsPeriodPage>>
}
