/*
 * Contract for converting a FrameHeader to its byte form and back again.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer

interface FrameHeaderSerializer {
    fun deserialize(frameHeaderData: UByteArray): FrameHeader
    fun serialize(frameHeader: FrameHeader): UByteArray
}
