/*
 * Maps each upstream State to its hasAmountWarning flag and forwards it to the wrapped collector.
 */
package com.meldalio.logbook.feature.testsection.custompeninjection

import com.meldalio.logbook.feature.testsection.custompeninjection.TestCustomPenInjectionViewModel.State
import kotlinx.coroutines.flow.FlowCollector

internal class BindStatesMapCollector7(private val `$collector`: FlowCollector<Boolean>) :
    FlowCollector<State> {
    override suspend fun emit(value: State) {
        // The emit suspends until the downstream collector finishes handling the flag.
        `$collector`.emit((value.hasAmountWarning))
    }
}
