/*
 * Adapts an action collector to accept nullable patterns, wrapping every received value in an
 * OnPatternUpdate action, including null, before forwarding it downstream.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.cgm.feature.pattern.android.data.Pattern
import kotlinx.coroutines.flow.FlowCollector

internal class PatternUpdateCollector(
    private val collector: FlowCollector<CgmPatternDetailFragmentViewModel.Action>,
) : FlowCollector<Pattern?> {

    override suspend fun emit(value: Pattern?) {
        collector.emit(
            CgmPatternDetailFragmentViewModel.Action.OnPatternUpdate(
                value
            )
        )
    }
}
