/*
 * Gives access to one theme's colors, dimensions, elevation fade ranges, motion scale, shapes,
 * spacing and typography scales, each through its own accessor for an implementation to supply.
 */
package app.motion;

import app.settings.MultiTypeHelper;

import app.theme.CornerSize;
import app.theme.FadeRanges;
import app.theme.MotionScale;
import app.theme.Spacing;
import app.theme.ThemeColors;

public interface MotionSpecs {
    ThemeColors colors();

    MultiTypeHelper dimens();

    FadeRanges elevation();

    MotionScale motion();

    CornerSize shapes();

    Spacing spacing();

    TypographyScales typography();
}
