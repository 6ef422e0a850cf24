/*
 * Packet carrying a two-byte pump confirmation state. The secondary constructor writes the state's
 * value as ubyte0 and then ubyte1. The getter rebuilds the value from those bytes in the same
 * order. If fromState matches no known state, the getter returns UNKNOWN_STATE instead of null.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets

import com.meldalio.binarydata.UInt16
import com.meldalio.binarydata.fromBytes
import com.meldalio.binarydata.ubyte0
import com.meldalio.binarydata.ubyte1
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.MessageType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.PumpConfirmationState

class AVeriConfirmRes internal constructor(
    payload: UByteArray,
) : Packet(MessageType.A_VERI_CONFIRM_RES, payload) {
    constructor(pumpConfirmationState: PumpConfirmationState) : this(
        ubyteArrayOf(
            pumpConfirmationState.value.ubyte0,
            pumpConfirmationState.value.ubyte1,
        )
    )

    val pumpConfirmationState: PumpConfirmationState
        get() = PumpConfirmationState.fromState(UInt16.fromBytes(payload[0], payload[1])) ?: PumpConfirmationState.UNKNOWN_STATE

    companion object {
        const val TOTAL_SIZE_BYTES = 2
    }
}
