/*
 * Holds a button's label and whether it is enabled, which defaults to true.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.result

data class ButtonState(
    val text: String,
    val isEnabled: Boolean = true,
)
