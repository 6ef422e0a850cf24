/*
 * Exposes the Jello slider's default tooltip as this project's slider default.
 */
package com.meldalio.ui.base.component

import androidx.compose.runtime.Composable
import jelloslider.JelloSliderDefaults

object MeldaLioSliderDefaults {

    val tooltip: @Composable TooltipContext.(SliderState) -> Unit
        get() = JelloSliderDefaults.defaultTooltip
}
