/*
 * Wraps a single enabled flag, true by default, in an inline value class.
 */
package com.meldalio.cgm.common.settings

@JvmInline
value class SensorConnectionLoss(val enabled: Boolean = true)
