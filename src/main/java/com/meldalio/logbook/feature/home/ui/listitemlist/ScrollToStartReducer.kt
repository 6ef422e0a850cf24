/*
 * Reducer for ScrollToStart. It emits a ScrollList(0, 0) external effect under the key
 * "list_scroll", registers scrollListEffect as a single effect keyed "scrollList", and clears
 * isRefreshing. Any other action leaves the state and effects as they were.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect

internal class ScrollToStartReducer :
    (ReductionScope<ListItemListViewModel.State, ListItemListViewModel.Action, ListItemListViewModel.ExternalEffect>) -> ListItemListViewModel.State {

    override fun invoke(
        reductionScope: ReductionScope<ListItemListViewModel.State, ListItemListViewModel.Action, ListItemListViewModel.ExternalEffect>,
    ): ListItemListViewModel.State {
        if (reductionScope.action is ListItemListViewModel.Action.ScrollToStart) {
            val scope = reductionScope.fork(reductionScope.action, reductionScope.previousState)
            scope.externalEffect("list_scroll", ListItemListViewModel.ExternalEffect.ScrollList(0, 0))
            scope.singleEffect("scrollList") { scrollListEffect() }
            // isRefreshing is set to false even if no refresh was running. All other fields are
            // copied unchanged.
            return scope.previousState.copy(isRefreshing = false)
        }
        return reductionScope.previousState
    }
}
