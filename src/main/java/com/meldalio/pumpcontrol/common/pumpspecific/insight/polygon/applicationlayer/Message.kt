/*
 * Holds one application-layer message: its version, service and command identifiers, and raw
 * payload bytes.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer

data class Message(
    val messageVersion: MessageVersion,
    val serviceId: ServiceId,
    val commandId: CommandId,
    val payload: UByteArray,
)
