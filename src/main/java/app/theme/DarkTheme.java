/*
 * Supplies the dark variant of the MotionSpecs theme objects as one shared singleton. Every theme
 * part is a static final built once, during class initialization, with variant 1 passed to
 * FadeRanges, Spacing, ShapeScheme and TypeScale. The interface getters only hand back those same
 * objects. The first use of the class, including a read of INSTANCE, runs the whole
 * initialization, static block included.
 */
package app.theme;

import app.motion.MotionSpecs;
import app.motion.TypographyScales;
import app.settings.MultiTypeHelper;
import ui.draw.ColorFactory;
import ui.layout.PackedSizeHolder;
import ui.unit.UnitConversions;

public final class DarkTheme implements MotionSpecs {
    /**
     * This is created first in textual order, before any field below is assigned. The implicit
     * constructor reads none of them, but constructor code placed here would see them still null.
     */
    public static final DarkTheme INSTANCE = new DarkTheme();
    /**
     * Built with the byte 0 argument, unlike the no-argument CornerSize of the light theme;
     * getShapes returns this object.
     */
    public static final CornerSize cornerSize = new CornerSize((byte) 0);
    public static final FadeRanges fade = new FadeRanges(1);
    public static final Typography typography = new Typography();
    public static final Spacing spacing = new Spacing(1);
    /**
     * These are blank finals, so Java requires each to be assigned exactly once in the static
     * block below before class initialization completes.
     */
    public static final MultiTypeHelper colors;
    public static final ShapeScheme shapes;
    public static final TypeScale typeScale;

    // The unit and color values computed here are not kept.
    static {
        // No field in this class depends on these results, so editing these calls leaves every
        // field's value unchanged.
        UnitConversions.dp(18.0);
        UnitConversions.dp(16.0);
        UnitConversions.dp(14.0);
        UnitConversions.dp(56.0);
        UnitConversions.dp(48.0);
        UnitConversions.dp(36.0);
        UnitConversions.dp(10.0);
        UnitConversions.dp(28.0);
        UnitConversions.dp(32.0);
        UnitConversions.dp(36.0);
        UnitConversions.dp(40.0);
        UnitConversions.dp(44.0);
        UnitConversions.dp(48.0);
        UnitConversions.dp(56.0);
        UnitConversions.dp(12.0);
        UnitConversions.dp(60.0);
        UnitConversions.dp(88.0);
        UnitConversions.dp(96.0);
        UnitConversions.dp(14.0);
        UnitConversions.dp(16.0);
        UnitConversions.dp(18.0);
        UnitConversions.dp(20.0);
        UnitConversions.dp(22.0);
        UnitConversions.dp(24.0);
        UnitConversions.dp(32.0);
        UnitConversions.dp(28.0);
        UnitConversions.dp(24.0);
        UnitConversions.dp(16.0);
        UnitConversions.dp(14.0);
        UnitConversions.dp(12.0);
        UnitConversions.dp(22.0);
        UnitConversions.dp(18.0);
        UnitConversions.dp(16.0);
        PackedSizeHolder sizeHolder = PackedSizeHolder.DEFAULT;
        // Sixteen consecutive zero conversions, whose results are likewise used by no field.
        UnitConversions.dp(0.0);
        UnitConversions.dp(0.0);
        UnitConversions.dp(0.0);
        UnitConversions.dp(0.0);
        UnitConversions.dp(0.0);
        UnitConversions.dp(0.0);
        UnitConversions.dp(0.0);
        UnitConversions.dp(0.0);
        UnitConversions.dp(0.0);
        UnitConversions.dp(0.0);
        UnitConversions.dp(0.0);
        UnitConversions.dp(0.0);
        UnitConversions.dp(0.0);
        UnitConversions.dp(0.0);
        UnitConversions.dp(0.0);
        UnitConversions.dp(0.0);
        UnitConversions.dp(24.0);
        UnitConversions.dp(24.0);
        UnitConversions.dp(20.0);
        UnitConversions.dp(64.0);
        UnitConversions.dp(56.0);
        UnitConversions.dp(56.0);
        UnitConversions.dp(40.0);
        UnitConversions.dp(40.0);
        UnitConversions.dp(32.0);
        UnitConversions.dp(24.0);
        UnitConversions.dp(20.0);
        UnitConversions.dp(16.0);
        UnitConversions.dp(8.0);
        UnitConversions.dp(40.0);
        UnitConversions.dp(44.0);
        UnitConversions.dp(48.0);
        UnitConversions.dp(56.0);
        UnitConversions.dp(64.0);
        UnitConversions.dp(16.0);
        UnitConversions.dp(72.0);
        UnitConversions.dp(96.0);
        UnitConversions.dp(104.0);
        UnitConversions.dp(120.0);
        UnitConversions.dp(20.0);
        UnitConversions.dp(22.0);
        UnitConversions.dp(24.0);
        UnitConversions.dp(26.0);
        UnitConversions.dp(28.0);
        UnitConversions.dp(32.0);
        UnitConversions.dp(32.0);
        UnitConversions.dp(24.0);
        UnitConversions.dp(24.0);
        // The helper is held in a local and assigned to colors only after the color calls, so
        // colors stays unassigned until near the end of the block.
        MultiTypeHelper helper = new MultiTypeHelper(20);
        // The first color value differs from the six after it, which repeat one value; the light
        // theme uses the same first value and a different repeated one.
        ColorFactory.create(16762880);
        ColorFactory.create(1024594450);
        ColorFactory.create(1024594450);
        ColorFactory.create(1024594450);
        ColorFactory.create(1024594450);
        ColorFactory.create(1024594450);
        ColorFactory.create(1024594450);
        colors = helper;
        // Variant 1 makes ShapeScheme take its first branch, building TypographyStyles 6 to 11,
        // four of them with a false second argument.
        shapes = new ShapeScheme(1);
        typeScale = new TypeScale(1);
    }

    /**
     * Every getter returns a static object, so all callers share one instance. The return values
     * are: getShapes the CornerSize, getSpacing the Typography, getElevation the color helper,
     * getColors the TypeScale, getTypography the ShapeScheme, and getDimens the Spacing.
     */
    @Override
    public final FadeRanges getMotion() {
        return fade;
    }

    @Override
    public final CornerSize getShapes() {
        return cornerSize;
    }

    @Override
    public final Typography getSpacing() {
        return typography;
    }

    @Override
    public final MultiTypeHelper getElevation() {
        return colors;
    }

    @Override
    public final TypeScale getColors() {
        return typeScale;
    }

    @Override
    public final TypographyScales getTypography() {
        return shapes;
    }

    /**
     * Callers wanting the Spacing values must use this accessor, because getSpacing above returns
     * the Typography object.
     */
    @Override
    public final Spacing getDimens() {
        return spacing;
    }
}
