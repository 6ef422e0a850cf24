/*
 * Reified helpers over DataTransportSublayer; sendAndReceive sends the packet, then returns the
 * result of the receive extension typed as T.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl

import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.packets.Packet

suspend inline fun <reified T : Packet> DataTransportSublayer.receive(): T {
    TODO()
}

suspend inline fun <reified T : Packet> DataTransportSublayer.sendAndReceive(packet: Packet): T {
    send(packet)
    return receive()
}
