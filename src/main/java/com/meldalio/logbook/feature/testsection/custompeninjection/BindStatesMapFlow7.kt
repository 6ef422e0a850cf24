/*
 * Presents a State flow as a Boolean flow of hasAmountWarning values. Each collect call wraps the
 * downstream collector in a BindStatesMapCollector7.
 */
package com.meldalio.logbook.feature.testsection.custompeninjection

import com.meldalio.logbook.feature.testsection.custompeninjection.TestCustomPenInjectionViewModel.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BindStatesMapFlow7(private val `$this_map`: Flow<State>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Nothing is cached, so each collector starts its own upstream collection.
        `$this_map`.collect(BindStatesMapCollector7(collector))
    }
}
