/*
 * Creates one shared d_2 when the class loads, built from TooltipLabel.sliderTooltip, false and a
 * fixed number.
 */
package jello.slider;

import app.compose5.d_2;

public abstract class SliderDefaultStyle {
    public static final d_2 defaultStyle;

    static {
        TooltipLabel tooltipLabel = TooltipLabel.sliderTooltip;
        defaultStyle = new d_2(tooltipLabel, false, -1350864739);
    }
}
