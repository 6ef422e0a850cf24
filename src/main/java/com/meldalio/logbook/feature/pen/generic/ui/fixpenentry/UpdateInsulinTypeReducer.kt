/*
 * Reducer that applies an UpdateInsulinType action by setting the insulin type's kind to the
 * chosen category. Any other action returns the previous state instance unchanged.
 */
package com.meldalio.logbook.feature.pen.generic.ui.fixpenentry

import com.meldalio.architecture.statestore.managed.ReductionScope

internal class UpdateInsulinTypeReducer : (ReductionScope<FixPenEntryViewModel.State>) -> FixPenEntryViewModel.State {
    override fun invoke(
        reductionScope: ReductionScope<FixPenEntryViewModel.State>,
    ): FixPenEntryViewModel.State {
        return reduce(reductionScope)
    }

    private fun reduce(
        reducer: ReductionScope<FixPenEntryViewModel.State>,
    ): FixPenEntryViewModel.State {
        return when (val action = reducer.action) {
            is FixPenEntryViewModel.Action.UpdateInsulinType -> {
                val scope = reducer.fork(action, reducer.previousState)
                val previousState = scope.previousState

                // Picking a kind also clears hasError, so an insulin type error goes away once a
                // category is chosen. The nested copy keeps every other insulinType field, and
                // copy on the outer state keeps every other state field.
                previousState.copy(
                    insulinType = previousState.insulinType.copy(
                        kind = action.insulinCategory,
                        hasError = false,
                    ),
                )
            }

            else -> reducer.previousState
        }
    }
}
