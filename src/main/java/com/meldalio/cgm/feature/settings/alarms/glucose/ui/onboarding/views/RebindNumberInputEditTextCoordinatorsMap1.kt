/*
 * Turns number-input change events into their number strings. Collecting this flow collects the
 * upstream and routes each event through a mapping collector that keeps only the number.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views

import com.meldalio.numberinput.NumberInputChangedData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RebindNumberInputEditTextCoordinatorsMap1(
    private val upstream: Flow<NumberInputChangedData>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(RebindNumberInputEditTextCoordinatorsMap1Collector(collector))

    }
}
