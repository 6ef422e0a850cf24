/*
 * Wraps a search result list, the connectivity state and two flags into a ProcessSearchList
 * action.
 */
package com.meldalio.logbook.feature.search.ui

import com.meldalio.connectivity.api.ConnectivityState
import com.meldalio.logbook.common.logentry.core.dawn.ReadonlyEntry

class SearchViewModelStore1_17 {
    suspend operator fun invoke(
        list: List<ReadonlyEntry>,
        state: ConnectivityState,
        firstSearchFlag: Boolean,
        secondSearchFlag: Boolean
    ): SearchViewModel.Action.ProcessSearchList {
        // Connectivity is passed inverted, so a connected state gives false and a disconnected one
        // true; both flags pass through unchanged.
        return SearchViewModel.Action.ProcessSearchList(
            list, !state.isConnected, firstSearchFlag, secondSearchFlag
        )
    }
}
