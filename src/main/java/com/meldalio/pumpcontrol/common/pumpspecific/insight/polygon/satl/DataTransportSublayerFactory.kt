/*
 * Builds a DataTransportSublayer on top of a given BluetoothLayer, bound to the
 * ConnectionProperties of that connection.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.ConnectionProperties
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer.BluetoothLayer

interface DataTransportSublayerFactory {

    fun create(bluetoothLayer: BluetoothLayer, connectionProperties: ConnectionProperties): DataTransportSublayer

}
