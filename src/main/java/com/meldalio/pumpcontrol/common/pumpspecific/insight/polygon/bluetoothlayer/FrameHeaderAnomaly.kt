/*
 * Sealed base for frame header anomalies, each passing its name to Anomaly.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.bluetoothlayer

import com.meldalio.pumpcontrol.common.entity.pump.Anomaly

sealed class FrameHeaderAnomaly(name: String) : Anomaly(name)
