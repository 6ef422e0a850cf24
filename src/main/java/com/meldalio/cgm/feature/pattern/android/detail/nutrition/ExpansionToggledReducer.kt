/*
 * Toggles one row between collapsed and expanded and keeps its log entries state in step.
 * Collapsing cancels the row's pending load and resets the row to NotLoaded. Expanding asks the
 * view model to restart the load for the row's key and occurrence time, and marks the row Loading
 * until a LogEntriesLoaded action arrives.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.cancelEffect

internal class ExpansionToggledReducer(
    private val scope: ReductionScope<NutritionPatternDetailsViewModel.Action.ExpansionToggled, NutritionPatternDetailsViewModel.Action, NutritionPatternDetailsViewModel.State, *>,
    private val model: NutritionPatternDetailsViewModel
) : (NutritionPatternDetailsViewModel.RowState) -> NutritionPatternDetailsViewModel.RowState {

    override fun invoke(row: NutritionPatternDetailsViewModel.RowState): NutritionPatternDetailsViewModel.RowState {
        // The direction depends only on the row's current flag, so two toggles in a row always
        // return to the starting expansion state.
        val wasExpanded = row.isExpanded

        return if (wasExpanded) {
            // Collapsing stops any pending log entry load for this row.
            scope.cancelEffect(NutritionPatternDetailsViewModel.logEntriesEffectId(row.rowKey))
            row.copy(
                isExpanded = false,
                logEntriesState = NutritionPatternDetailsViewModel.LogEntriesState.NotLoaded
            )
        } else {
            // The load is started while the reducer runs, before the new row is returned; its
            // result is applied later by LogEntriesLoadedReducer.
            model.restartLogEntriesLoad(
                scope,
                row.rowKey,
                row.occurrenceTimestamp
            )
            row.copy(
                isExpanded = true,
                logEntriesState = NutritionPatternDetailsViewModel.LogEntriesState.Loading
            )
        }
    }
}
