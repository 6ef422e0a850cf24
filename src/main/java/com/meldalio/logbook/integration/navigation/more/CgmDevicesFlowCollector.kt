/*
 * Forwards each emitted set to the wrapped collector as a list that keeps only its CgmDevice
 * elements.
 */
package com.meldalio.logbook.integration.navigation.more

import com.meldalio.logbook.common.cgm.api.devicestore.CgmDevice
import kotlinx.coroutines.flow.FlowCollector

class CgmDevicesFlowCollector(private val thisUnsafeFlow: FlowCollector<List<CgmDevice>>) : FlowCollector<Set<*>> {
    /**
     * A set holding no CgmDevice still emits, as an empty list.
     */
    override suspend fun emit(value: Set<*>) = thisUnsafeFlow.emit(value.filterIsInstance<CgmDevice>())
}
