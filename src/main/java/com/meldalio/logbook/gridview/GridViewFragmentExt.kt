/*
 * Loads overview statistics on request and passes them to a fragment callback through two shared
 * flows. loadOverviewStats sends a trigger; while observeOverviewStats's collectors run, each
 * trigger runs the use case and emits its result into the stats flow, whose collector calls the
 * callback.
 */
package com.meldalio.logbook.gridview

import com.meldalio.architecture.android.launchWhenViewStartedCancelWhenViewStopped
import com.meldalio.async.getOrDefault
import com.meldalio.logbook.feature.statistics.data.LoadOverviewStatsUseCase
import com.meldalio.logbook.feature.statistics.data.OverviewStats
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.channels.BufferOverflow

class GridViewFragmentExt {

    /**
     * With one buffer slot and DROP_OLDEST, emits never suspend. With replay 0, a value sent while
     * nothing collects is lost.
     */
    private val _overviewStats = MutableSharedFlow<OverviewStats>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val _triggerLoadEvents = MutableSharedFlow<Unit> (
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    fun observeOverviewStats(
        fragment: GridViewFragment,
        loadOverviewStats: LoadOverviewStatsUseCase,
        onStatsLoadedCallback: (OverviewStats) -> Unit
    ) {
        fragment.launchWhenViewStartedCancelWhenViewStopped {
            _triggerLoadEvents.onEach {
                val result = loadOverviewStats()
                // A failed load still reaches the callback, as an empty OverviewStats().
                _overviewStats.emit(result.getOrDefault(OverviewStats()))
            }.launchIn(this)

            // Both collectors are launched in the block's scope, so they start and end together.
            _overviewStats.onEach { stats ->
                onStatsLoadedCallback(stats)
            }.launchIn(this)
        }
    }

    fun loadOverviewStats() {
        // tryEmit never fails here. Repeated calls made while a load runs collapse into one
        // pending trigger.
        _triggerLoadEvents.tryEmit(Unit)
    }
}
