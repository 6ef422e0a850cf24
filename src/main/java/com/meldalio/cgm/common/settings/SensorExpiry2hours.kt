/*
 * Inline-wrapped on/off flag for the 2-hour sensor expiry setting.
 */
package com.meldalio.cgm.common.settings

@JvmInline
value class SensorExpiry2hours(val enabled: Boolean)
