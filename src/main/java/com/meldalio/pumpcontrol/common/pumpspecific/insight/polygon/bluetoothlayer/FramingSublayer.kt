/*
 * Contract for reading one framed payload and writing a payload as a frame.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer

interface FramingSublayer {
    suspend fun read(): UByteArray
    fun write(data: UByteArray)
}
