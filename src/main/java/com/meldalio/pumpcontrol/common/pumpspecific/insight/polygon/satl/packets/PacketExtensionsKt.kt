/*
 * Narrows a generic Packet to the class the caller expects, or throws. An Error packet becomes
 * ErrorReceivedException, so a pump-reported error surfaces as such. Any other mismatch becomes
 * UnexpectedPacketTypeException.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.ErrorReceivedException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.UnexpectedPacketTypeException
import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf

fun <TPacket : Packet> Packet.asTypedPacket(packetClass: KClass<TPacket>): TPacket {
    return if (this::class.isSubclassOf(packetClass)) {
        // cast is safe because of the check above
        @Suppress("UNCHECKED_CAST")
        this as TPacket
    } else if (this is Error) {
        throw ErrorReceivedException(this)
    } else {
        throw UnexpectedPacketTypeException(this, packetClass)
    }
}
