/*
 * Stores whether low glucose prediction is on, which it is by default.
 */
package com.meldalio.cgm.common.settings

data class LowGlucosePredictSettings(
    val enabled: Boolean = true
)
