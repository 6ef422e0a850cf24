/*
 * Declares how callers reach a pump's Polygon stack: open a connection by UUID, remove a pairing,
 * start a pairing flow on a Bluetooth device, build a connection from already-built layers, and
 * check whether a Bluetooth bond exists. Implementations decide how these steps happen.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon

import com.meldalio.bluecandy.api.BluetoothDevice
import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.ApplicationLayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control.ApplicationClass
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer.BluetoothLayer
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.pairing.PolygonPairingFlow
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.SaTL
import java.util.UUID

public interface PolygonStackFactory {
    /**
     * The annotation lets Java callers see that connecting can fail with CommunicationException.
     */
    @Throws(CommunicationException::class)
    public suspend fun connect(id: UUID): PolygonStackConnection

    public suspend fun unpair(id: UUID)

    public fun createPairingFlow(
        device: BluetoothDevice,
        peerModelNumber: String,
        applicationClass: ApplicationClass,
    ): PolygonPairingFlow

    /**
     * Takes the three layers from the caller instead of building them from an id.
     */
    public suspend fun createConnectionByLayers(
        applicationLayer: ApplicationLayer,
        saTL: SaTL,
        bluetoothLayer: BluetoothLayer,
    ):PolygonStackConnection

    public fun verifyBondExists(bluetoothAddress: String): BondState

    /**
     * CANNOT_CHECK is separate from NOT_BONDED, so callers can tell a missing bond apart from a
     * check that could not be made.
     */
    public enum class BondState {
        BONDED,
        NOT_BONDED,
        CANNOT_CHECK,
    }
}
