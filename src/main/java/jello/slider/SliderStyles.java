package jello.slider;

import app.compose5.d_2;

/**
 * Both styles are built once when the class initialises and are shared by every caller.
 */
public abstract class SliderStyles {
    public static final d_2 primaryStyle;
    public static final d_2 secondaryStyle;

    static {
        TooltipLabel tooltipLabel = TooltipLabel.startTooltip;
        primaryStyle = new d_2(tooltipLabel, false, -1678704049);
        TooltipLabel tooltipLabel2 = TooltipLabel.endTooltip;
        secondaryStyle = new d_2(tooltipLabel2, false, 1734934831);
    }
}
