/*
 * Builds a DefaultDataTransportSublayer for one Bluetooth link and one set of connection
 * properties. Each call creates a new header serializer, security sublayer factory, raw serializer
 * and packet serializer. The verifier factory given to the constructor is reused for every
 * sublayer this factory creates.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.ConnectionProperties
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer.BluetoothLayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.securitysublayers.DefaultSecuritySublayerFactory

class DefaultDataTransportSublayerFactory(
    private val rawPacketVerifierFactory: RawPacketVerifierFactory = DefaultRawPacketVerifierFactory(),
) : DataTransportSublayerFactory {

    override fun create(
        bluetoothLayer: BluetoothLayer,
        connectionProperties: ConnectionProperties,
    ): DataTransportSublayer {
        // One header serializer instance is shared with the security sublayer factory that
        // encrypts outgoing packets.
        val packetHeaderSerializer = DefaultPacketHeaderSerializer()
        val securitySublayerFactory = DefaultSecuritySublayerFactory(
            connectionProperties,
            packetHeaderSerializer,
        )
        return DefaultDataTransportSublayer(
            bluetoothLayer,
            DefaultRawPacketSerializer(),
            rawPacketVerifierFactory.create(connectionProperties),
            DefaultPacketSerializer(securitySublayerFactory),
            connectionProperties,
        )
    }
}
