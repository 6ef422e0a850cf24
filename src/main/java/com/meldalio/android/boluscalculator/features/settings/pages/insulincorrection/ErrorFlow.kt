/*
 * Turns a state flow into a flow of error messages by collecting upstream through ErrorCollector,
 * so null errors never reach the collector.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.insulincorrection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorFlow(private val upstream: Flow<InsulinCorrectionViewModel.State>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ErrorCollector(collector))
    }
}
