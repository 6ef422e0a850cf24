/*
 * Reducer that stores the airshot checkbox value when a ToggleAirshotState action arrives. Any
 * other action returns the previous state instance unchanged, so this reducer can be run for every
 * action.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import com.meldalio.architecture.statestore.managed.ReductionScope

internal class ToggleAirshotStateReducer : (ReductionScope<FixPenEntryViewModel.State>) -> FixPenEntryViewModel.State {
    override fun invoke(
        reductionScope: ReductionScope<FixPenEntryViewModel.State>,
    ): FixPenEntryViewModel.State {
        return reduce(reductionScope)
    }

    private fun reduce(
        reducer: ReductionScope<FixPenEntryViewModel.State>,
    ): FixPenEntryViewModel.State {
        return when (val action = reducer.action) {
            is FixPenEntryViewModel.Action.ToggleAirshotState -> {
                val scope = reducer.fork(action, reducer.previousState)
                // Only isAirshotChecked changes. The action's checked value replaces the old value
                // rather than flipping it, so dispatching the same action twice leaves the same
                // result.
                scope.previousState.copy(
                    isAirshotChecked = action.checked,
                )
            }

            else -> reducer.previousState
        }
    }
}
