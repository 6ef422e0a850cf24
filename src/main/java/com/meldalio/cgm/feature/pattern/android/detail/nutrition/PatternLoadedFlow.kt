/*
 * Adapts a flow of patterns into a flow of actions. Each collection collects the upstream flow
 * anew, and every pattern reaches the collector as PatternLoaded.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import com.meldalio.cgm.feature.pattern.android.data.Pattern

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PatternLoadedFlow(
    private val upstream: Flow<Pattern>
) : Flow<NutritionPatternDetailsViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<NutritionPatternDetailsViewModel.Action>) {
        upstream.collect(PatternLoadedCollector(collector))
    }
}
