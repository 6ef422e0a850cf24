package com.meldalio.ui.base.component

import jello.slider.SliderDefaults
import slider.SliderTooltips
import theme.ComponentTheme

/**
 * Any new tooltip getter should also read SliderDefaults.stable before touching SliderTooltips, as
 * both getters here do.
 */
object MeldaLioRangeSliderDefaults {

    val endTooltip: ComponentTheme
        get() {
            // Makes sure the slider defaults are initialized before the tooltip is read.
            SliderDefaults.stable
            return SliderTooltips.end
        }

    val startTooltip: ComponentTheme
        get() {
            // Makes sure the slider defaults are initialized before the tooltip is read.
            SliderDefaults.stable
            return SliderTooltips.start
        }
}
