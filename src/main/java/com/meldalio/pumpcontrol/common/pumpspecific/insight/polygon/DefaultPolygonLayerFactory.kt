/*
 * Builds the pump communication stack in three layers, each made from the one before it.
 * createBluetoothLayer opens an RFCOMM socket and puts a framing sublayer over its streams.
 * createSaTL wraps that Bluetooth layer in a data transport sublayer, driven by a state factory.
 * createApplicationLayer stacks message and command sublayers over the SaTL. Callers therefore
 * need the Bluetooth layer before the SaTL and the SaTL before the application layer. The same
 * ConnectionProperties goes to both upper layers, and the pairing helper feeds both the SaTL
 * states and, by default, the application layer's pseudo-random function.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.socket.BluetoothSocketConnection
import com.meldalio.crypto.pseudorandom.TlsPseudoRandomFunction
import com.meldalio.pumpcontrol.common.entity.connection.CouldNotConnectException
import com.meldalio.pumpcontrol.common.entity.pump.AnomalyLog
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandMessageSublayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandTimeout
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.DefaultApplicationLayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.DefaultMessageSerializer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.DefaultMessageVerifier
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.MessageSublayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control.ControlService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer.BluetoothLayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer.DefaultBluetoothLayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer.DefaultFrameHeaderSerializer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer.DefaultFrameHeaderVerifier
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer.DefaultFramingSublayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.DefaultDataTransportSublayerFactory
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.DefaultSaTL
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.SaTL
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.SaTLPairingHelper
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.states.DefaultSaTLStateFactory
import java.util.UUID

/**
 * Unless overridden, pseudoRandomFunction is the pairing helper's own instance, and the grace
 * period is DEFAULT_COMMAND_TIMEOUT_GRACE_PERIOD.
 */
class DefaultPolygonLayerFactory(
    private val anomalyLog: AnomalyLog,
    private val pairingHelper: SaTLPairingHelper,
    private val peerEui: Long,
    private val pseudoRandomFunction: TlsPseudoRandomFunction = pairingHelper.pseudoRandomFunction,
    private val commandTimeoutGracePeriod: CommandTimeout = DEFAULT_COMMAND_TIMEOUT_GRACE_PERIOD,
) : PolygonLayerFactory {

    /**
     * Messages pass through the serializer and verifier in MessageSublayer on top of the given
     * SaTL. CommandMessageSublayer wraps that and adds the grace period. ControlService gets the
     * peer EUI and no readiness override pair.
     */
    override fun createApplicationLayer(connectionProperties: ConnectionProperties, satl: SaTL): ApplicationLayer {
        return DefaultApplicationLayer(
            commandMessageSublayer = CommandMessageSublayer(
                messageSublayer = MessageSublayer(
                    satl = satl,
                    messageSerializer = DefaultMessageSerializer(),
                    messageVerifier = DefaultMessageVerifier()
                ),
                commandTimeoutGracePeriod = commandTimeoutGracePeriod
            ),
            controlService = ControlService(
                peerEui = peerEui,
                partnerReadinessOverridePair = null
            ),
            pseudoRandomFunction = pseudoRandomFunction,
            connectionProperties = connectionProperties
        )
    }

    @Throws(CouldNotConnectException::class)
    override suspend fun createBluetoothLayer(device: BluetoothDevice): BluetoothLayer {
        // Only BluetoothException is turned into CouldNotConnectException; any other exception
        // thrown by the socket calls escapes unchanged.
        try {
            val connection: BluetoothSocketConnection = device.createRfcommSocketToServiceRecord(
                uuid = SERIAL_PORT_SERVICE
            )
            // This suspends until the socket is connected, so the framing sublayer below is built
            // over the streams of a connected socket.
            connection.awaitConnect()
            val sublayer = DefaultFramingSublayer(
                input = connection.input,
                output = connection.output,
                frameHeaderSerializer = DefaultFrameHeaderSerializer(),
                frameHeaderVerifier = DefaultFrameHeaderVerifier(),
                anomalyLog = anomalyLog
            )
            // The layer receives the connection itself as well as the framing over its streams.
            return DefaultBluetoothLayer(sublayer, connection)
        } catch (e: BluetoothException) {
            throw CouldNotConnectException("Couldn't establish bluetooth connection", e)
        }
    }

    /**
     * Each call makes a new DefaultDataTransportSublayerFactory, which builds the transport over
     * the given Bluetooth layer. The state factory gets the same connection properties as that
     * transport.
     */
    override fun createSaTL(connectionProperties: ConnectionProperties, bluetoothLayer: BluetoothLayer): SaTL {
        return DefaultSaTL(
            stateFactory = DefaultSaTLStateFactory(pairingHelper, connectionProperties),
            dataTransportSublayer = DefaultDataTransportSublayerFactory().create(
                bluetoothLayer = bluetoothLayer,
                connectionProperties = connectionProperties,
            )
        )
    }

    companion object {
        // Standard Bluetooth Serial Port Profile (SPP) service UUID
        private val SERIAL_PORT_SERVICE = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb")
        /**
         * Used when the constructor is given no commandTimeoutGracePeriod.
         */
        private val DEFAULT_COMMAND_TIMEOUT_GRACE_PERIOD = CommandTimeout(1000)
    }
}
