/*
 * Turns the state flow into a flow of error strings by collecting upstream through an
 * ErrorCollector around the caller's collector.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorFlow(
    private val upstream: Flow<CarbInsulinRatioViewModel.State>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            ErrorCollector(collector)
        )
    }
}
