/*
 * Passes on the error text from each state to a string collector.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<CarbInsulinRatioViewModel.State> {

    override suspend fun emit(value: CarbInsulinRatioViewModel.State) {
        // A null error emits nothing, so downstream receives only non-null error strings.
        value.error?.let {
            downstream.emit(it)
        }
    }
}
