/*
 * Dispatches a ListScrolled action with both values zero, so the store handles it like any
 * reported scroll.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.statestore.managed.EffectActionScope

internal fun EffectActionScope<ListItemListViewModel.Action>.dispatchZeroScroll() {
    dispatch(ListItemListViewModel.Action.ListScrolled(0, 0))
}
