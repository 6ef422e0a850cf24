/*
 * Builds a packet that carries the given payload under the U_DATA message type. Both values go to
 * the Packet constructor, which declares the length exception.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.IllegalPacketLengthException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes.MessageType

class UData @Throws(IllegalPacketLengthException::class) constructor(payload: UByteArray) : Packet(
    messageType = MessageType.U_DATA,
    payload = payload,
)
