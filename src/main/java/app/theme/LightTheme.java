/*
 * Supplies the light variant of the theme as a shared singleton, built like the dark theme but
 * with variant 0 passed to FadeRanges, Spacing, ShapeScheme and TypeScale. Class initialization
 * first creates INSTANCE and the five eagerly built fields in textual order. The static block then
 * runs the dp and color calls and finally assigns the color helper, shape scheme and type scale.
 * The getters only return these static objects, so every caller shares them.
 */
package app.theme;

import app.motion.MotionSpecs;
import app.motion.TypographyScales;
import app.settings.MultiTypeHelper;
import ui.draw.ColorFactory;
import ui.layout.PackedSizeHolder;
import ui.unit.UnitConversions;

public final class LightTheme implements MotionSpecs {
    /**
     * Created before any other static field is assigned; the implicit constructor touches none of
     * them.
     */
    public static final LightTheme INSTANCE = new LightTheme();
    /**
     * This no-argument CornerSize differs from the byte-argument form used by the dark theme.
     */
    public static final CornerSize cornerSize = new CornerSize();
    public static final FadeRanges fade = new FadeRanges(0);
    public static final Typography typography = new Typography();
    public static final Spacing spacing = new Spacing(0);
    /**
     * Blank finals: each must be assigned exactly once inside the static block before
     * initialization finishes.
     */
    public static final MultiTypeHelper colors;
    public static final ShapeScheme shapes;
    public static final TypeScale typeScale;

    // The unit and color values computed here are not kept.
    static {
        // The results of these conversions are discarded, so no field here changes if this
        // sequence is edited.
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
        // The argument 19 here, against 20 in the dark theme, is the only difference in how the
        // helper is built. Callers reach the helper through getElevation.
        MultiTypeHelper helper = new MultiTypeHelper(19);
        // One distinct value followed by six calls with a single repeated value, mirroring the
        // dark theme's pattern.
        ColorFactory.create(16762880);
        ColorFactory.create(1712986650);
        ColorFactory.create(1712986650);
        ColorFactory.create(1712986650);
        ColorFactory.create(1712986650);
        ColorFactory.create(1712986650);
        ColorFactory.create(1712986650);
        colors = helper;
        // Variant 0 skips the variant 1 branch in ShapeScheme, so it builds TypographyStyles 0 to
        // 5 with the one-argument constructor.
        shapes = new ShapeScheme(0);
        typeScale = new TypeScale(0);
    }

    /**
     * Each getter returns a shared static object. The names differ from the types: getSpacing
     * yields Typography, getColors yields TypeScale, and getElevation yields the color helper.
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

    /**
     * Typed as TypographyScales, this returns the ShapeScheme, whose methods supply the
     * TypographyStyleSpec values.
     */
    @Override
    public final TypographyScales getTypography() {
        return shapes;
    }

    /**
     * The Spacing object is reached through getDimens, not getSpacing.
     */
    @Override
    public final Spacing getDimens() {
        return spacing;
    }
}
