/*
 * Flow collector that turns each emitted map, from nutrition occurrence to log entry observation,
 * into a LogEntryObservationsLoaded action dispatched to the store.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.cgm.common.datastore.api.logentry.LogEntryObservation
import com.meldalio.cgm.feature.pattern.android.data.PatternOccurrence

import kotlinx.coroutines.flow.FlowCollector

internal class LogEntryObservationsCollector(
    private val scope: EffectActionScope<NutritionPatternDetailsViewModel.Action>
) : FlowCollector<Map<PatternOccurrence.Nutrition, LogEntryObservation>> {
    /**
     * Every emission is dispatched whole, including an empty map, and emit returns only after
     * dispatch does.
     */
    override suspend fun emit(observations: Map<PatternOccurrence.Nutrition, LogEntryObservation>) {
        scope.dispatch(
            NutritionPatternDetailsViewModel.Action.LogEntryObservationsLoaded(
                observations
            )
        )
    }
}
