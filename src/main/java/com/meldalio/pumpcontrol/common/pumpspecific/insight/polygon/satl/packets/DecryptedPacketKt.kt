/*
 * Gives a decrypted packet's message type by reading it from its header.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.MessageType

val DecryptedPacket.messageType: MessageType
    get() {
        return header.messageType
    }
