/*
 * Exposes a state flow as a nullable String flow of single displayed values through
 * SingleDisplayedValueCollector, emitting once per upstream state.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SingleDisplayedValueFlow(private val upstream: Flow<InsulinCorrectionViewModel.State>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(SingleDisplayedValueCollector(collector))
    }
}
