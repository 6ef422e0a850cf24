package com.meldalio.logbook.feature.search.ui

import com.meldalio.logbook.common.pro.ProState
import kotlinx.coroutines.flow.FlowCollector

// Maps a pair of previous and current pro state to a UserIsProChanged action.
class StoreMap4Collector<T>(
    private val downstream: FlowCollector<SearchViewModel.Action>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val (prev, curr) = value as Pair<ProState, ProState>
        // True only on a non-pro to pro step: (false, true) gives true, while (true, true) and
        // (true, false) give false.
        val upgraded = !prev.isPro && curr.isPro
        downstream.emit(
            SearchViewModel.Action.UserIsProChanged(curr.isPro, upgraded)
        )
    }
}
