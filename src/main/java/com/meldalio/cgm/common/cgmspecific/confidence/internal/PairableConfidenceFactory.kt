/*
 * Declares how a PairableConfidence is built from a Bluetooth device, its friendly name and its
 * manufacturer-specific data bytes, with or without an existing CgmId.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.cgm.common.cgmspecific.confidence.PairableConfidence
import com.meldalio.cgm.common.entity.cgm.CgmId

internal interface PairableConfidenceFactory {
	fun createPairableConfidence(
		friendlyDeviceName: String,
		manufacturerSpecificData: ByteArray,
		device: BluetoothDevice,
	): PairableConfidence

	/**
	 * Takes the same inputs plus a CgmId and returns the same PairableConfidence type.
	 */
	fun createReplaceableConfidence(
		cgmId: CgmId,
		friendlyDeviceName: String,
		manufacturerSpecificData: ByteArray,
		device: BluetoothDevice,
	): PairableConfidence
}
