/*
 * Effect that subscribes to the view model's log entry observations for the pattern and dispatches
 * each emission as an action.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.cgm.feature.pattern.android.data.Pattern

internal class LoadLogEntryObservationsEffect(
    private val pattern: Pattern,
    private val model: NutritionPatternDetailsViewModel
) {
    suspend operator fun invoke(scope: EffectActionScope<NutritionPatternDetailsViewModel.Action>) {
        val logEntryObservations = model.loadLogEntryObservations(pattern)
        // collect suspends while the flow keeps emitting, so the effect runs until the flow
        // completes or is cancelled.
        logEntryObservations.collect(
            LogEntryObservationsCollector(scope)
        )
    }
}
