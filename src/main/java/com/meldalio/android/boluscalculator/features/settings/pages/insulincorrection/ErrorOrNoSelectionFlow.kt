/*
 * Wraps a state flow so collectors get one (error displayed, no selection) pair per upstream state
 * from ErrorOrNoSelectionCollector, repeated pairs included.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorOrNoSelectionFlow(private val upstream: Flow<InsulinCorrectionViewModel.State>) :
    Flow<Pair<Boolean, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Boolean>>) {
        upstream.collect(ErrorOrNoSelectionCollector(collector))
    }
}
