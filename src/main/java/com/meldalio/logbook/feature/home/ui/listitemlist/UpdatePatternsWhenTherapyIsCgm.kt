/*
 * Delegates to the view model's same-named method, so an effect running in this action scope can
 * start the pattern update.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.statestore.managed.EffectActionScope

internal suspend fun EffectActionScope<ListItemListViewModel.Action>.updatePatternsWhenTherapyIsCgm(self: ListItemListViewModel) {
    self.updatePatternsWhenTherapyIsCgm()
}
