/*
 * Effect that loads CGM measurements for the pattern's nutrition occurrences within the pattern's
 * time frame. It then feeds the result back into the store as a CgmDataLoaded action.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.cgm.feature.pattern.android.data.PatternOccurrence

internal class LoadInitialContentEffect(
    private val pattern: Pattern,
    private val model: NutritionPatternDetailsViewModel
) {
    suspend operator fun invoke(scope: EffectActionScope<NutritionPatternDetailsViewModel.Action>) {
        // Occurrences of any other kind are dropped before loading.
        val nutritionOccurrences = pattern.occurrences.filterIsInstance<PatternOccurrence.Nutrition>()
        val cgmMeasurementsLoadUseCaseResult =
            model.loadCgmMeasurements(nutritionOccurrences, pattern.timeFrame)
        // The use case result is passed on unchanged, so interpreting it is left to whatever
        // handles CgmDataLoaded.
        scope.dispatch(
            NutritionPatternDetailsViewModel.Action.CgmDataLoaded(
                cgmMeasurementsLoadUseCaseResult
            )
        )
    }
}
