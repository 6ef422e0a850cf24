/*
 * Turns a Message into raw bytes and back; MessageSublayer uses both directions in each exchange.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

internal interface MessageSerializer {

    fun serialize(message: Message): UByteArray

    fun deserialize(messageData: UByteArray): Message
}
