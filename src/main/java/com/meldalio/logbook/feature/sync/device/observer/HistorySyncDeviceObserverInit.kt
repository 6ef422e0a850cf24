/*
 * Sets up four observation chains for the history sync device observer, and each chain ends by
 * handing its result and the given scope to v_2.C. Two chains read the device store's devices
 * flow, are keyed on a list of store id and enabled pairs, and end in DeviceImportingHandler and
 * DeviceReadyHandler respectively. The third reads removed devices from the store and filters them
 * against this observer before RemovedDeviceHandler. The fourth passes the sync state straight to
 * DeviceStateHandler.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.DeviceId
import kotlinx.coroutines.CoroutineScope
import my.f1_2
import my.r1_2
import my.v_2

internal suspend fun HistorySyncDeviceObserver.observeDevices(scope: CoroutineScope) {
    // Observe devices, distinct by store id and enabled state
    v_2.r(DevicesFlowTransform(this.deviceStore.devicesFlow))
        .let { DevicesFlowMapping(it) }
        .let { v_2.s(it, { devices: Set<Device> -> devices.listStoreIdsWithEnabled() }, v_2.b) }
        .let { f1_2(it, DeviceImportingHandler(this, null), 0) }
        .let { v_2.C(scope, it) }

    // Observe devices, distinct by store id and enabled state
    v_2.r(DevicesFlowTransformCopy(this.deviceStore.devicesFlow))
        .let { DevicesFlowMappingCopy(it) }
        .let { v_2.s(it, { devices: Set<Device> -> devices.listStoreIdsWithEnabled2() }, v_2.b) }
        .let { f1_2(it, DeviceReadyHandler(this, null), 0) }
        .let { v_2.C(scope, it) }

    // Observe removed devices
    r1_2(RemovedDeviceSource(this.deviceStore, null))
        .let { RemovedDeviceFlow(it) }
        .let { DeviceFilter(it, this) }
        .let { DeviceFilterMapping(it) }
        .let { f1_2(it, RemovedDeviceHandler(this, null), 0) }
        .let { v_2.C(scope, it) }

    // Observe state
    f1_2(this.logbookHistorySync.state, DeviceStateHandler(this, null), 0).let { v_2.C(scope, it) }
}

/**
 * Builds one pair per device, holding its store id and its possibly null enabled flag, in the
 * set's iteration order. An empty set gives an empty list. The list passed to v_2.s therefore
 * changes whenever any device's store id or enabled value changes, or when a device is added or
 * removed.
 */
private fun Set<Device>.listStoreIdsWithEnabled(): List<Pair<DeviceId, Boolean?>> {
	val dest = ArrayList<Pair<DeviceId, Boolean?>>()
	val iterator = iterator()
	while (iterator.hasNext()) {
		val item = iterator.next()
			val key = item.storeId
			val value = item.enabled
			dest.add(key to value)
	}

	return dest
}

/**
 * Builds the same store id and enabled pairs for the chain that ends in DeviceReadyHandler.
 */
private fun Set<Device>.listStoreIdsWithEnabled2(): List<Pair<DeviceId, Boolean?>> {
	val dest = ArrayList<Pair<DeviceId, Boolean?>>()
	val iterator = iterator()
	while (iterator.hasNext()) {
		val item = iterator.next()
			val key = item.storeId
			val value = item.enabled
			dest.add(key to value)
	}

	return dest
}
