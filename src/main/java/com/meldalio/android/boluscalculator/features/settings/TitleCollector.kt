/*
 * Forwards the title of each emitted state downstream, sending an empty string when the title is
 * null.
 */
package com.meldalio.android.boluscalculator.features.settings

import kotlinx.coroutines.flow.FlowCollector

class TitleCollector<T>(
    private val downstream: FlowCollector<String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as BolusCalculatorSettingsViewModel.State).title ?: "")
    }
}
