/*
 * Maps each list of DB entities from upstream to a Set of Devices with the store's mapper, then
 * forwards it downstream.
 */
package com.meldalio.logbook.common.devicestore.core

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity
import kotlinx.coroutines.flow.FlowCollector

internal class DevicesFlowCollector(
    private val collector: FlowCollector<Set<Device>>,
    private val store: DefaultDeviceStore
) : FlowCollector<List<DBDeviceEntity>> {

    override suspend fun emit(value: List<DBDeviceEntity>) {
        // toSet drops any device equal to one already mapped.
        val devices = value
            .map { store.deviceMapperIntegration.dbDeviceEntityToDevice(it) }
            .toSet()
        collector.emit(devices)
    }
}
