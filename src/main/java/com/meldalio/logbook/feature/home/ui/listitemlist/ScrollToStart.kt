/*
 * Dispatches a ScrollToStart action, which carries no data, through the given effect scope.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListViewModel.Action

private suspend fun ListItemListViewModel.scrollToStart(scope: EffectActionScope<Action>) {
    scope.dispatch(Action.ScrollToStart)
}
