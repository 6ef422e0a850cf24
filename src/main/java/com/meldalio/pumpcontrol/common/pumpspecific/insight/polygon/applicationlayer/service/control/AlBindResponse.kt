/*
 * Holds the pump model number returned by a bind command.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.control

internal data class AlBindResponse(
    val pumpModelNumber: String,
)
