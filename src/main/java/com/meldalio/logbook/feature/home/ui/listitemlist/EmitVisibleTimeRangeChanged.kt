/*
 * Forwards a VisibleTimeRangeChanged action to visibleTimeRangeChanges by pairing the action's
 * first and last visible indices with the list items from the state before this reduction.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListViewModel.Action
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListViewModel.ExternalEffect
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListViewModel.State
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListViewModel.VisibleTimeRangeData

private suspend fun ListItemListViewModel.emitVisibleTimeRangeChanged(
    scope: EffectActionScope<Action>,
    reducerScope: ReductionScope<Action.VisibleTimeRangeChanged, Action, State, ExternalEffect>
) {
    // The items come from previousState, which is the state as it stood before this action was
    // reduced.
    visibleTimeRangeChanges.emit(
        VisibleTimeRangeData(
            reducerScope.action.firstVisibleIndex,
            reducerScope.action.lastVisibleIndex,
            reducerScope.previousState.listItems
        )
    )
}
