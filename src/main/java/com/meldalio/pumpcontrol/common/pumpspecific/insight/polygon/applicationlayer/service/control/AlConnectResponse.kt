/*
 * Holds the pump's 64-bit EUI returned by a connect command.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

internal data class AlConnectResponse(
    val pumpEui: ULong,
)
