/*
 * Tells the CGM status view mediator that the log entry list scrolled, always passing false as the
 * event's only argument.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.home.businesslogic.scrolling.CgmStatusViewEvent

/**
 * Not suspending, so emitEvent here must return without suspending.
 */
internal fun EffectActionScope<ListItemListViewModel.Action>.emitLogEntryListScrolled(self: ListItemListViewModel) {
    self.cgmStatusViewStateMediator.emitEvent(CgmStatusViewEvent.LogEntryListScrolled(false))
}
