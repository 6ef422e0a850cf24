package com.meldalio.logbook.common.devicestore.core

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.newdeviceintegration.DBDeviceEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each list of stored entities from the upstream flow to a set of devices.
internal class DevicesFlow(
    private val upstream: Flow<List<DBDeviceEntity>>,
    private val store: DefaultDeviceStore
) : Flow<Set<Device>> {
    /**
     * Each collect starts its own upstream collection, and devicesFlow builds a new instance on
     * every get.
     */
    override suspend fun collect(collector: FlowCollector<Set<Device>>) =
        upstream.collect(DevicesFlowCollector(collector, store))
}
