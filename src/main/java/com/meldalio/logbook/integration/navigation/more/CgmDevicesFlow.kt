/*
 * Adapts a flow of untyped sets into a flow of CgmDevice lists, reshaping each emission without
 * adding or dropping any.
 */
package com.meldalio.logbook.integration.navigation.more

import com.meldalio.logbook.common.cgm.api.devicestore.CgmDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun Flow<Set<*>>.cgmDevices(): Flow<List<CgmDevice>> {
    return object : Flow<List<CgmDevice>> {
        override suspend fun collect(collector: FlowCollector<List<CgmDevice>>) {
            // Collection stays cold: every collect on the result collects the upstream flow again.
            this@cgmDevices.collect(CgmDevicesFlowCollector(collector))
        }
    }
}
