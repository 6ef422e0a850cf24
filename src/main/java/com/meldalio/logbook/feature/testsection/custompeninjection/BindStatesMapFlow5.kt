/*
 * Presents a State flow as a Boolean flow. Each collect call wraps the downstream collector in a
 * BindStatesMapCollector5 and collects the upstream through it.
 */
package com.meldalio.logbook.feature.testsection.custompeninjection

import com.meldalio.logbook.feature.testsection.custompeninjection.TestCustomPenInjectionViewModel.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BindStatesMapFlow5(private val `$this_map`: Flow<State>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is cached, so each collector starts its own upstream collection.
        `$this_map`.collect(BindStatesMapCollector5(collector))
    }
}
