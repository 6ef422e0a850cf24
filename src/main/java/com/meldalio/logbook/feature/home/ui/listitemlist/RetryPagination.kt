/*
 * Asks the view model's listItemBlockPager to retry pagination; the effect scope is passed in, but
 * nothing is dispatched.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListViewModel.Action

private suspend fun ListItemListViewModel.retryPagination(scope: EffectActionScope<Action>) {
    listItemBlockPager.retryPagination()
}
