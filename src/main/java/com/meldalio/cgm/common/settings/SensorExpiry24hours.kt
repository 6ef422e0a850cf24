/*
 * Inline-wrapped on/off flag for the 24-hour sensor expiry setting.
 */
package com.meldalio.cgm.common.settings

@JvmInline
value class SensorExpiry24hours(val enabled: Boolean)
