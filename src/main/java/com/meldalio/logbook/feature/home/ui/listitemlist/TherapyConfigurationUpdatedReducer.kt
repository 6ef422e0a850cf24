/*
 * Reducer that copies the therapyConfiguration from a TherapyConfigurationUpdated action into the
 * state and leaves every other field as it was. It emits no effects.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.statestore.managed.ReductionScope

internal class TherapyConfigurationUpdatedReducer :
    (ReductionScope<ListItemListViewModel.State, ListItemListViewModel.Action, ListItemListViewModel.ExternalEffect>) -> ListItemListViewModel.State {

    override fun invoke(
        reductionScope: ReductionScope<ListItemListViewModel.State, ListItemListViewModel.Action, ListItemListViewModel.ExternalEffect>,
    ): ListItemListViewModel.State {
        if (reductionScope.action is ListItemListViewModel.Action.TherapyConfigurationUpdated) {
            val scope = reductionScope.fork(reductionScope.action, reductionScope.previousState)
            // The new configuration replaces the old one wholesale, even when the two are equal.
            return scope.previousState.copy(
                therapyConfiguration = (scope.action as ListItemListViewModel.Action.TherapyConfigurationUpdated).therapyConfiguration,
            )
        }
        // Other actions return previousState unchanged, so unrelated actions pass through this
        // reducer without effect.
        return reductionScope.previousState
    }
}
