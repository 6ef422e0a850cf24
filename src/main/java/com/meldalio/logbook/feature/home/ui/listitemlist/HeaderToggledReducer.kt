/*
 * Reducer that acts only on HeaderToggled. It forks the reduction scope, queues trackEffect under
 * the key "track", and returns a copy of the state whose listItems has the changed item swapped
 * in.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.queuedEffect

internal class HeaderToggledReducer :
    (ReductionScope<ListItemListViewModel.State, ListItemListViewModel.Action, ListItemListViewModel.ExternalEffect>) -> ListItemListViewModel.State {

    // Replaces the toggled header item in the list, matched by id.
    override fun invoke(
        reductionScope: ReductionScope<ListItemListViewModel.State, ListItemListViewModel.Action, ListItemListViewModel.ExternalEffect>,
    ): ListItemListViewModel.State {
        if (reductionScope.action is ListItemListViewModel.Action.HeaderToggled) {
            val scope = reductionScope.fork(reductionScope.action, reductionScope.previousState)
            // The effect is queued before the new list is built, so it is registered even when no
            // item id matches.
            scope.queuedEffect("track") { trackEffect() }
            val state = scope.previousState
            // Every element whose id equals changedItem.id is replaced, so duplicate ids are all
            // swapped. Size and order are kept, and with no match the list holds the same items.
            return state.copy(
                listItems = state.listItems.map { i ->
                    if (i.id == (scope.action as ListItemListViewModel.Action.HeaderToggled).changedItem.id) {
                        (scope.action as ListItemListViewModel.Action.HeaderToggled).changedItem
                    } else {
                        i
                    }
                },
            )
        }
        // Any other action returns previousState itself with no effect queued.
        return reductionScope.previousState
    }
}
