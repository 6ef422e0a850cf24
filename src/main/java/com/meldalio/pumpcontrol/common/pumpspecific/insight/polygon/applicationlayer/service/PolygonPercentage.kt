/*
 * Wraps a percentage as an unsigned 16-bit value that only this module can construct.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

@ExposedCopyVisibility
data class PolygonPercentage internal constructor(val percentage: UShort)
