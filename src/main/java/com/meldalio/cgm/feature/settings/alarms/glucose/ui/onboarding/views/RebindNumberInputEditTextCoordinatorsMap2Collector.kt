/*
 * Emits the number string of every incoming number-input change event to the downstream collector,
 * one string per event, in order.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views

import com.meldalio.numberinput.NumberInputChangedData
import kotlinx.coroutines.flow.FlowCollector

internal class RebindNumberInputEditTextCoordinatorsMap2Collector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<NumberInputChangedData> {
    override suspend fun emit(value: NumberInputChangedData) {
        downstream.emit(value.number)

    }
}
