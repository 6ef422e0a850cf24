/*
 * Receives number-input change events and emits each event's number string downstream, in the same
 * order, with nothing filtered or deduplicated.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views

import com.meldalio.numberinput.NumberInputChangedData
import kotlinx.coroutines.flow.FlowCollector

internal class RebindNumberInputEditTextCoordinatorsMap1Collector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<NumberInputChangedData> {
    override suspend fun emit(value: NumberInputChangedData) {
        downstream.emit(value.number)

    }
}
