/*
 * Narrows a State flow to its current page index by wrapping each collector in
 * CurrentPageIndexFlowCollector.
 */
package com.meldalio.android.boluscalculator.features.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentPageIndexFlow(
        private val source: Flow<BolusCalculatorSettingsViewModel.State>
) : Flow<Int> {

    /**
     * Exceptions thrown downstream come back out through source.collect and end the collection.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(CurrentPageIndexFlowCollector(collector))
    }
}
