/*
 * Effect that loads log entries for one row's occurrence time. It dispatches the outcome as
 * LogEntriesLoaded, tagged with the row key so the result can be matched back to that row.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import com.meldalio.architecture.statestore.managed.EffectActionScope

import java.time.OffsetDateTime

internal class RestartLogEntriesLoadEffect(
    private val rowKey: String,
    private val model: NutritionPatternDetailsViewModel,
    private val occurrenceTimestamp: OffsetDateTime
) {
    suspend operator fun invoke(scope: EffectActionScope<NutritionPatternDetailsViewModel.Action>) {
        // The load receives the view model's scope rather than the effect scope.
        val eventListAdapterWrapper =
            model.loadNutritionPatternLogEntries(model.viewModelScope, occurrenceTimestamp)

        scope.dispatch(
            NutritionPatternDetailsViewModel.Action.LogEntriesLoaded(
                rowKey,
                eventListAdapterWrapper
            )
        )
    }
}
