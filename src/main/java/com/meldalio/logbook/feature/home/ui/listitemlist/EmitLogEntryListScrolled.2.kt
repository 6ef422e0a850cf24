package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEvent
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListViewModel.Action
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListViewModel.ExternalEffect
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListViewModel.State

/**
 * Reports to the CGM status mediator whether the scroll offset counts as compact. The value comes
 * from the ScrollOffsetChanged action itself, not from state.
 */
private suspend fun ListItemListViewModel.emitLogEntryListScrolled(
    scope: EffectActionScope<Action>,
    reducerScope: ReductionScope<Action.ScrollOffsetChanged, Action, State, ExternalEffect>
) {
    cgmStatusViewStateMediator
        .emitEvent(CgmStatusViewEvent.LogEntryListScrolled(reducerScope.action.isCompact()))
}
