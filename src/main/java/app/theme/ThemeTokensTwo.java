/*
 * Provides a second fixed set of theme tokens behind the tokens.ThemeTokens interface; callers go
 * through the shared INSTANCE, and each of its seven accessors hands back a static final field.
 * Class initialization fills those fields once, the declared initializers first in textual order
 * and the static block after them, so repeated calls return the same objects. Here ColorTokens,
 * DimensionScheme, MotionTokens and ColorScheme all take the argument 1, ButtonPalette is made
 * with a byte 0, and the palette is the e_2 object built with 20.
 */
package app.theme;

import graphics.ColorConversions;

import style.Color2;

import units.UnitConversions;

public final class ThemeTokensTwo implements tokens.ThemeTokens {
    /**
     * Built before the static block runs because it is declared first; that works because the
     * accessors look up the fields at call time, after initialization has assigned them.
     */
    public static final ThemeTokensTwo INSTANCE = new ThemeTokensTwo();

    /**
     * Assigned by its own initializer rather than by the static block, through the ButtonPalette
     * constructor that takes a byte.
     */
    public static final ButtonPalette dimensions = new ButtonPalette((byte) 0);

    /**
     * Blank static finals: each must be assigned exactly once in the static block or the class
     * will not compile.
     */
    public static final ColorTokens colors;
    public static final ShapeTokens shapes;
    public static final DimensionScheme spacing;
    public static final com.pririmex.digital.e_2 palette;
    public static final MotionTokens motion;
    public static final ColorScheme elevation;

    /**
     * Like every accessor here, it only returns the field, so any token change is made where the
     * fields are set up.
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
     * Returns the MotionTokens field where tokens.MotionScheme is declared, which compiles only
     * while MotionTokens is assignable to that type.
     */
    @Override
    public tokens.MotionScheme motion() {
        return motion;
    }

    static {
        // The argument 1 is passed here and again to DimensionScheme, MotionTokens and ColorScheme
        // in this block.
        colors = new ColorTokens(1);
        shapes = new ShapeTokens();
        spacing = new DimensionScheme(1);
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
        // Kept in a local until the ARGB conversions below have run, then stored in the final
        // field in a single assignment.
        com.pririmex.digital.e_2 createdPalette = new com.pririmex.digital.e_2(20);
        ColorConversions.fromArgb(16762880);
        ColorConversions.fromArgb(1024594450);
        ColorConversions.fromArgb(1024594450);
        ColorConversions.fromArgb(1024594450);
        ColorConversions.fromArgb(1024594450);
        ColorConversions.fromArgb(1024594450);
        ColorConversions.fromArgb(1024594450);
        palette = createdPalette;
        // Motion and elevation are assigned last; before the block returns, these two fields still
        // read as null.
        motion = new MotionTokens(1);
        elevation = new ColorScheme(1);
    }
}
