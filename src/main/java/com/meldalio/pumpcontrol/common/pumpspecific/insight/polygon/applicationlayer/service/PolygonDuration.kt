/*
 * Wraps a duration counted in minutes as an unsigned 16-bit value.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

@ExposedCopyVisibility
data class PolygonDuration internal constructor(val minutes: UShort)
