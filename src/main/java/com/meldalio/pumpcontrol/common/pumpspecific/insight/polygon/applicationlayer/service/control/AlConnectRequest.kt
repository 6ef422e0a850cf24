/*
 * Carries the peer EUI, a 64-bit unsigned value, for a connect command.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

internal data class AlConnectRequest(
    val peerEui: ULong,
)
