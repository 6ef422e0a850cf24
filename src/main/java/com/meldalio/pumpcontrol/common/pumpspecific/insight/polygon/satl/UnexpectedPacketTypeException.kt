/*
 * Reports that a received packet's class differs from the class the caller expected.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.Packet
import kotlin.reflect.KClass

/**
 * The message uses simple class names, for example "Received A, expected B" when packet is an A
 * and B was expected. Both the packet and the expected class stay available as properties.
 */
class UnexpectedPacketTypeException(
    val packet: Packet,
    val expectedPacketClass: KClass<out Packet>,
    cause: Throwable? = null
) : CommunicationException("Received ${packet::class.simpleName}, expected ${expectedPacketClass.simpleName}", cause) {

    /**
     * The copy keeps the packet and the expected class, and takes this instance as its cause.
     */
    override fun createCopy(): UnexpectedPacketTypeException {
        return UnexpectedPacketTypeException(packet, expectedPacketClass, this)
    }
}
