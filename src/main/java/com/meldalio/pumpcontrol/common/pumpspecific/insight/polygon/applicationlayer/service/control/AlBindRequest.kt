/*
 * Carries the peer's model number and application class for a bind command.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

internal data class AlBindRequest(
    val peerModelNumber: String,
    val peerApplicationClass: ApplicationClass,
)
