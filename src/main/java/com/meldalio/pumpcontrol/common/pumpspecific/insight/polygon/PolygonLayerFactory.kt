/*
 * Creates the three layers of the pump link, each built on top of the layer passed in. This forces
 * the order Bluetooth layer, then SaTL, then application layer. The two upper layers also take the
 * stored ConnectionProperties. Each method may throw CommunicationException.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer.BluetoothLayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.SaTL

internal interface PolygonLayerFactory {

	/**
	 * This is the only creation method that suspends, so it must be called from a coroutine.
	 */
	@Throws(CommunicationException::class)
	suspend fun createBluetoothLayer(bluetoothDevice: BluetoothDevice): BluetoothLayer

	@Throws(CommunicationException::class)
	fun createSaTL(connectionProperties: ConnectionProperties, bluetoothLayer: BluetoothLayer): SaTL

	@Throws(CommunicationException::class)
	fun createApplicationLayer(connectionProperties: ConnectionProperties, satl: SaTL): ApplicationLayer
}
