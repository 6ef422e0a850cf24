/*
 * Row reducer that returns a copy of the given row whose checked flag comes from the dispatched
 * CheckboxChanged action, with every other field unchanged.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import com.meldalio.architecture.statestore.managed.ReductionScope

internal class CheckboxChangedReducer(
    private val scope: ReductionScope<NutritionPatternDetailsViewModel.Action.CheckboxChanged, NutritionPatternDetailsViewModel.Action, NutritionPatternDetailsViewModel.State, *>
) : (NutritionPatternDetailsViewModel.RowState) -> NutritionPatternDetailsViewModel.RowState {

    override fun invoke(row: NutritionPatternDetailsViewModel.RowState) =
        row.copy(isChecked = scope.action.isChecked)
}
