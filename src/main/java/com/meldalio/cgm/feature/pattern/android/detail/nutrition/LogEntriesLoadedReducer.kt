/*
 * Applies a finished log entry load to one row. A Loaded result becomes Loaded state wrapping the
 * adapter wrapper in NutritionPatternLogEntries, and Failed becomes Unavailable.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.NutritionPatternLogEntries
import com.meldalio.cgm.feature.pattern.android.detail.nutrition.eventlist.NutritionPatternLogEntriesLoadResult

internal class LogEntriesLoadedReducer(
    private val scope: ReductionScope<NutritionPatternDetailsViewModel.Action.LogEntriesLoaded, NutritionPatternDetailsViewModel.Action, NutritionPatternDetailsViewModel.State, *>
) : (NutritionPatternDetailsViewModel.RowState) -> NutritionPatternDetailsViewModel.RowState {

    override fun invoke(
        row: NutritionPatternDetailsViewModel.RowState
    ): NutritionPatternDetailsViewModel.RowState {
        // A row collapsed before the load finished is returned as is, so a late result cannot
        // overwrite the NotLoaded state set on collapse.
        if (!row.isExpanded) return row

        // The action's row key is not checked here; the result is applied to whatever row this
        // reducer is given.
        val resolvedNewLogEntries = scope.action.result
        return row.copy(
            logEntriesState = when (resolvedNewLogEntries) {
                is NutritionPatternLogEntriesLoadResult.Loaded -> NutritionPatternDetailsViewModel.LogEntriesState.Loaded(
                    NutritionPatternLogEntries(resolvedNewLogEntries.adapterWrapper)
                )

                NutritionPatternLogEntriesLoadResult.Failed -> NutritionPatternDetailsViewModel.LogEntriesState.Unavailable
            }
        )
    }
}
