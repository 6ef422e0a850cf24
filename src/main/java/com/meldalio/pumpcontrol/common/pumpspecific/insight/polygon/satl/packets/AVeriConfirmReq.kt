/*
 * Packet carrying a two-byte peer confirmation state. The secondary constructor writes the state's
 * value as ubyte0 and then ubyte1. The getter reassembles those two bytes with UInt16.fromBytes in
 * the same order. If fromState matches no known state, the getter returns UNKNOWN_STATE instead of
 * null.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets

import com.meldalio.binarydata.UInt16
import com.meldalio.binarydata.fromBytes
import com.meldalio.binarydata.ubyte0
import com.meldalio.binarydata.ubyte1
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.MessageType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.PeerConfirmationState

class AVeriConfirmReq internal constructor(
    payload: UByteArray,
) : Packet(MessageType.A_VERI_CONFIRM_REQ, payload) {
    constructor(peerConfirmationState: PeerConfirmationState) : this(
        ubyteArrayOf(
            peerConfirmationState.value.ubyte0,
            peerConfirmationState.value.ubyte1,
        )
    )

    val peerConfirmationState: PeerConfirmationState
        get() = PeerConfirmationState.fromState(UInt16.fromBytes(payload[0], payload[1])) ?: PeerConfirmationState.UNKNOWN_STATE

    companion object {
        const val TOTAL_SIZE_BYTES = 2
    }
}
