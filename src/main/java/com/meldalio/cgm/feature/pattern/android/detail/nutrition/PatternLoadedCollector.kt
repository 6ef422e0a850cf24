/*
 * Collector that wraps each received Pattern in a PatternLoaded action and forwards it downstream,
 * suspending until the downstream emit returns.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import com.meldalio.cgm.feature.pattern.android.data.Pattern

import kotlinx.coroutines.flow.FlowCollector

internal class PatternLoadedCollector(
    private val downstream: FlowCollector<NutritionPatternDetailsViewModel.Action>
) : FlowCollector<Pattern> {
    override suspend fun emit(value: Pattern) {
        downstream.emit(
            NutritionPatternDetailsViewModel.Action.PatternLoaded(
                value
            )
        )
    }
}
