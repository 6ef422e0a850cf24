/*
 * Contract for checking a frame header, returning an anomaly or null.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer

import com.meldalio.pumpcontrol.common.entity.pump.Anomaly

interface FrameHeaderVerifier {
    fun verify(frameHeader: FrameHeader): Anomaly?
}
