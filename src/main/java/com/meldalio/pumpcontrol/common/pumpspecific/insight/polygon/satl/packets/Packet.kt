/*
 * Base class for every message-specific packet. Each subclass fixes its MessageType and passes in
 * a decrypted payload. Construction fails unless that type's length verifier accepts the payload
 * size. The create method maps an incoming MessageType to its subclass, so callers receive a typed
 * packet whose length has already been checked.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.IllegalPacketLengthException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.MessageType

sealed class Packet(
    val messageType: MessageType,
    /** decrypted payload without header */
    val payload: UByteArray,
) {
    /**
     * Runs before any subclass initialisation. A rejected size therefore throws
     * IllegalPacketLengthException, and no partially built packet is ever returned.
     */
    init {
        if (!messageType.lengthVerifier.verify(payload.size)) {
            throw IllegalPacketLengthException("Incorrect payload size for Packet")
        }
    }

    companion object {
        /**
         * @param payload decrypted payload without header
         */
        fun create(
            messageType: MessageType,
            payload: UByteArray,
        ): Packet {
            // The when is exhaustive over MessageType. Adding a new message type requires a branch
            // here before the code compiles.
            return when (messageType) {
                MessageType.SYN -> Syn(payload)
                MessageType.SYN_ACK -> SynAck(payload)
                MessageType.DIS -> Dis(payload)
                MessageType.U_DATA -> UData(payload)
                MessageType.ERROR -> Error(payload)
                MessageType.A_CON_REQ -> AConReq(payload)
                MessageType.A_CON_RES -> AConRes(payload)
                MessageType.A_KEY_REQ -> AKeyReq(payload)
                MessageType.A_KEY_RES -> AKeyRes(payload)
                MessageType.A_VERI_DISPLAY_REQ -> AVeriDisplayReq(payload)
                MessageType.A_VERI_DISPLAY_RES -> AVeriDisplayRes(payload)
                MessageType.A_VERI_CONFIRM_REQ -> AVeriConfirmReq(payload)
                MessageType.A_VERI_CONFIRM_RES -> AVeriConfirmRes(payload)
                // UNKNOWN_MESSAGE_TYPE has no packet class. It is rejected with
                // IllegalArgumentException rather than a length error.
                MessageType.UNKNOWN_MESSAGE_TYPE -> throw IllegalArgumentException("Unknown message type")
            }
        }
    }
}
