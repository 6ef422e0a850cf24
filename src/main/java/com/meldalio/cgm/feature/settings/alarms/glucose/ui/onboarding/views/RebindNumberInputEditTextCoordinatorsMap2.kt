/*
 * Maps a flow of number-input change events to a flow of their number strings. Each collect
 * re-collects the upstream through this file's own mapping collector.
 */
package com.meldalio.cgm.feature.settings.alarms.glucose.ui.onboarding.views

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import com.meldalio.numberinput.NumberInputChangedData

internal class RebindNumberInputEditTextCoordinatorsMap2(
    private val upstream: Flow<NumberInputChangedData>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // A new wrapping collector is made per collect call, so separate collectors never share
        // one.
        upstream.collect(RebindNumberInputEditTextCoordinatorsMap2Collector(collector))

    }
}
