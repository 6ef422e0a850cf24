/*
 * Waits for refreshServices and dispatches its result as a RefreshFinished action through the
 * effect scope.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListViewModel.Action

private suspend fun ListItemListViewModel.dispatchRefreshFinished(scope: EffectActionScope<Action>) {
    scope.dispatch(Action.RefreshFinished(refreshServices()))
}
