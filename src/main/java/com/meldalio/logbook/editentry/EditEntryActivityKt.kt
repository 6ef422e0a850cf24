/*
 * Supports entry editing: checks whether either bolus insulin attribute of a possibly null entry
 * is verified, finds the pump id of the one enabled pump, and swaps two list elements.
 */
@file:JvmName("EditEntryActivityKt")

package com.meldalio.logbook.editentry

import com.meldalio.android.domain.LogEntry
import com.meldalio.android.util.isAttributeVerified
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.devicesBlocking
import com.meldalio.logbook.common.pump.api.devicestore.PumpDevice
import com.meldalio.pumpcontrol.common.entity.pump.PumpId

fun LogEntry?.isForceShowInsulinValues(): Boolean =
	isAttributeVerified("bolusFoodInsulinUnits") || isAttributeVerified("bolusCorrectionInsulinUnits")

@Deprecated("For compatibility reasons only. New code should use the [devicesFlow] or the [devices] function.")
internal fun DeviceStore.pumpIdFromFirstPump(): PumpId {
	// single() throws when no enabled pump exists or when several do.
	return devicesBlocking()
		.filter { it.enabled }
		.filterIsInstance<PumpDevice>()
		.single()
		.pumpId
}

private fun <T> MutableList<T>.swap(index1:Int, index2:Int) {
	// A bad index throws before the list is changed.
	val tmp = this[index1]
	this[index1] = this[index2]
	this[index2] = tmp
}
