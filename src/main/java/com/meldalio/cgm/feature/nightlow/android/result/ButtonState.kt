/*
 * Button label and visibility state; defaults are empty text, visible.
 */
package com.meldalio.cgm.feature.nightlow.android.result

data class ButtonState(
    val text: String = "",
    val isVisible: Boolean = true,
)
