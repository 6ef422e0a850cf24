/*
 * Turns a flow of nullable patterns into a flow of actions; each collect call subscribes to the
 * upstream through its own new PatternUpdateCollector.
 */
package com.meldalio.cgm.feature.pattern.android.detail

import com.meldalio.cgm.feature.pattern.android.data.Pattern
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PatternUpdates(
    private val upstream: Flow<Pattern?>,
): Flow<CgmPatternDetailFragmentViewModel.Action> {

    override suspend fun collect(collector: FlowCollector<CgmPatternDetailFragmentViewModel.Action>) {
        upstream.collect(PatternUpdateCollector(collector))
    }
}
