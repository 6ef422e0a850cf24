/*
 * Supplies one fixed set of theme tokens through the tokens.ThemeTokens interface, reached through
 * the shared INSTANCE whose seven accessors each return a static final field. The fields are
 * filled once, during class initialization: first the field initializers in textual order, then
 * the static block, so every caller gets the same objects on every call. ColorTokens,
 * DimensionScheme, MotionTokens and ColorScheme are each built with the argument 0, and the
 * palette is the e_2 object built with 19.
 */
package app.theme;

import graphics.ColorConversions;

import style.Color2;

import units.UnitConversions;

public final class ThemeTokensOne implements tokens.ThemeTokens {
    /**
     * Declared first, so it is created before the static block has assigned any token; the
     * accessors read the fields only when called, so they see the assigned values once class
     * initialization has finished.
     */
    public static final ThemeTokensOne INSTANCE = new ThemeTokensOne();

    /**
     * Unlike the six fields below, this one is set by its own initializer, using the no-argument
     * ButtonPalette constructor.
     */
    public static final ButtonPalette dimensions = new ButtonPalette();

    /**
     * These six are blank finals: Java requires the static block to assign each exactly once, so
     * dropping or repeating an assignment there fails to compile.
     */
    public static final ColorTokens colors;
    public static final ShapeTokens shapes;
    public static final DimensionScheme spacing;
    public static final com.pririmex.digital.e_2 palette;
    public static final MotionTokens motion;
    public static final ColorScheme elevation;

    /**
     * Returns the e_2 object built in the static block; like every accessor here it adds no logic,
     * so token changes belong in the field setup.
     */
    @Override
    public com.pririmex.digital.e_2 palette() {
        return palette;
    }

    @Override
    public ButtonPalette dimensions() {
        return dimensions;
    }

    @Override
    public DimensionScheme spacing() {
        return spacing;
    }

    @Override
    public ShapeTokens shapes() {
        return shapes;
    }

    @Override
    public ColorScheme elevation() {
        return elevation;
    }

    @Override
    public ColorTokens colors() {
        return colors;
    }

    /**
     * The field is typed MotionTokens while this method declares tokens.MotionScheme, so
     * MotionTokens must stay assignable to that type.
     */
    @Override
    public tokens.MotionScheme motion() {
        return motion;
    }

    static {
        // Runs after INSTANCE and dimensions exist; the argument 0 here matches the one given to
        // DimensionScheme, MotionTokens and ColorScheme later in this block.
        colors = new ColorTokens(0);
        shapes = new ShapeTokens();
        spacing = new DimensionScheme(0);
        // Unit and color conversions whose results are not kept.
        UnitConversions.fromDouble(18.0);
        UnitConversions.fromDouble(16.0);
        UnitConversions.fromDouble(14.0);
        UnitConversions.fromDouble(56.0);
        UnitConversions.fromDouble(48.0);
        UnitConversions.fromDouble(36.0);
        UnitConversions.fromDouble(10.0);
        UnitConversions.fromDouble(28.0);
        UnitConversions.fromDouble(32.0);
        UnitConversions.fromDouble(36.0);
        UnitConversions.fromDouble(40.0);
        UnitConversions.fromDouble(44.0);
        UnitConversions.fromDouble(48.0);
        UnitConversions.fromDouble(56.0);
        UnitConversions.fromDouble(12.0);
        UnitConversions.fromDouble(60.0);
        UnitConversions.fromDouble(88.0);
        UnitConversions.fromDouble(96.0);
        UnitConversions.fromDouble(14.0);
        UnitConversions.fromDouble(16.0);
        UnitConversions.fromDouble(18.0);
        UnitConversions.fromDouble(20.0);
        UnitConversions.fromDouble(22.0);
        UnitConversions.fromDouble(24.0);
        UnitConversions.fromDouble(32.0);
        UnitConversions.fromDouble(28.0);
        UnitConversions.fromDouble(24.0);
        UnitConversions.fromDouble(16.0);
        UnitConversions.fromDouble(14.0);
        UnitConversions.fromDouble(12.0);
        UnitConversions.fromDouble(22.0);
        UnitConversions.fromDouble(18.0);
        UnitConversions.fromDouble(16.0);
        Color2 color = Color2.DEFAULT;
        UnitConversions.fromDouble(0.0);
        UnitConversions.fromDouble(0.0);
        UnitConversions.fromDouble(0.0);
        UnitConversions.fromDouble(0.0);
        UnitConversions.fromDouble(0.0);
        UnitConversions.fromDouble(0.0);
        UnitConversions.fromDouble(0.0);
        UnitConversions.fromDouble(0.0);
        UnitConversions.fromDouble(0.0);
        UnitConversions.fromDouble(0.0);
        UnitConversions.fromDouble(0.0);
        UnitConversions.fromDouble(0.0);
        UnitConversions.fromDouble(0.0);
        UnitConversions.fromDouble(0.0);
        UnitConversions.fromDouble(0.0);
        UnitConversions.fromDouble(0.0);
        UnitConversions.fromDouble(24.0);
        UnitConversions.fromDouble(24.0);
        UnitConversions.fromDouble(20.0);
        UnitConversions.fromDouble(64.0);
        UnitConversions.fromDouble(56.0);
        UnitConversions.fromDouble(56.0);
        UnitConversions.fromDouble(40.0);
        UnitConversions.fromDouble(40.0);
        UnitConversions.fromDouble(32.0);
        UnitConversions.fromDouble(24.0);
        UnitConversions.fromDouble(20.0);
        UnitConversions.fromDouble(16.0);
        UnitConversions.fromDouble(8.0);
        UnitConversions.fromDouble(40.0);
        UnitConversions.fromDouble(44.0);
        UnitConversions.fromDouble(48.0);
        UnitConversions.fromDouble(56.0);
        UnitConversions.fromDouble(64.0);
        UnitConversions.fromDouble(16.0);
        UnitConversions.fromDouble(72.0);
        UnitConversions.fromDouble(96.0);
        UnitConversions.fromDouble(104.0);
        UnitConversions.fromDouble(120.0);
        UnitConversions.fromDouble(20.0);
        UnitConversions.fromDouble(22.0);
        UnitConversions.fromDouble(24.0);
        UnitConversions.fromDouble(26.0);
        UnitConversions.fromDouble(28.0);
        UnitConversions.fromDouble(32.0);
        UnitConversions.fromDouble(32.0);
        UnitConversions.fromDouble(24.0);
        UnitConversions.fromDouble(24.0);
        // Held in a local and copied to the final field only after the ARGB conversions below, so
        // palette is assigned once, near the end of the block.
        com.pririmex.digital.e_2 createdPalette = new com.pririmex.digital.e_2(19);
        ColorConversions.fromArgb(16762880);
        ColorConversions.fromArgb(1712986650);
        ColorConversions.fromArgb(1712986650);
        ColorConversions.fromArgb(1712986650);
        ColorConversions.fromArgb(1712986650);
        ColorConversions.fromArgb(1712986650);
        ColorConversions.fromArgb(1712986650);
        palette = createdPalette;
        // These last two assignments complete the six blank finals; until the block returns, any
        // field not yet assigned reads as null.
        motion = new MotionTokens(0);
        elevation = new ColorScheme(0);
    }
}
