/*
 * Runs the view model's service refresh and only after it returns dispatches RefreshFinished with
 * its result; if refreshServices throws, nothing is dispatched.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.statestore.managed.EffectActionScope

internal suspend fun EffectActionScope<ListItemListViewModel.Action>.refreshServicesAndFinish(self: ListItemListViewModel) {
    val result = self.refreshServices()
    dispatch(ListItemListViewModel.Action.RefreshFinished(result))
}
