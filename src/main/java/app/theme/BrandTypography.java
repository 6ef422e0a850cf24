/*
 * Builds twelve text styles for one font family when an instance is created, and serves them
 * through the TypographyScheme getters. A constructor picks the family, either by switching on an
 * int variant or simply by which overload is called. It then creates each style from two
 * UnitMath.toPx values, a FontWeightSpec and a font resource loaded with FontLoader and passed
 * through NullCheck.check. The twelve style fields are final and set exactly once on every
 * constructor path, so they cannot be replaced later; the public variant field is the only state
 * that can change after construction.
 */
package app.theme;

import com.meldalio.android.companion.R;

import app.font.FontWeightSpec;
import app.resources.FontLoader;
import app.text.TextStyle2;
import app.typography.TypographyScheme;
import app.unit.UnitMath;
import app.util.NullCheck;

/**
 * Text styles for one font family. Every constructor builds the same list of sizes;
 * styles that are built without being stored have no getter.
 */
public final class BrandTypography implements TypographyScheme {
    /**
     * Set only by the two constructors that take an int, which copy their argument here before
     * choosing a family. The six other constructors never assign it, so for them it keeps Java's
     * default of 0. It is public and not final, so outside code may overwrite it, but no style is
     * rebuilt when that happens because every style field was fixed during construction. For
     * example, an instance made with variant 4 keeps its brandon_text_one_* styles even if variant
     * is later set to 6.
     */
    public int variant;
    /**
     * Built from UnitMath.toPx(18.0) and UnitMath.toPx(24.0) with FontWeightSpec.NORMAL and the
     * family's *_normal resource. bodyMedium is built from exactly the same arguments in every
     * constructor, so the two fields hold separate objects made from identical settings; editing
     * one call without the other makes them diverge.
     */
    public final TextStyle2 bodyLargeEmphasized;
    /**
     * Built from 16 and 24 with the regular weight and the *_normal resource. headlineLarge and
     * titleMedium receive the identical argument list in every constructor, so three getters hand
     * out styles made from the same settings.
     */
    public final TextStyle2 bodyLarge;

    /**
     * The only stored style that uses the medium weight: 16 and 24 with FontWeightSpec.MEDIUM and
     * the family's *_medium resource. Every other stored field uses FontWeightSpec.NORMAL with a
     * *_normal resource, so this is the one field whose font resource differs from the rest of the
     * instance.
     */
    public final TextStyle2 titleSmall;

    /**
     * Built from 14 and 20 with the regular weight; displayLarge gets the same arguments, so both
     * getters return styles with identical settings in every family.
     */
    public final TextStyle2 subtitleLarge;
    /**
     * Holds the largest stored values, 56 with 64, in the regular weight with the *_normal
     * resource.
     */
    public final TextStyle2 labelLarge;

    /**
     * Built from 48 with 56 in the regular weight, the second-largest stored pair after
     * labelLarge's 56 with 64.
     */
    public final TextStyle2 titleLarge;

    /**
     * Built from 32 with 40 in the regular weight; its first value lies between titleLarge's 48
     * and displayMedium's 22.
     */
    public final TextStyle2 headlineMedium;

    /**
     * Built from 16 with 24, the same arguments as bodyLarge and titleMedium. That is half of
     * headlineMedium's 32 with 40, so of the two headline fields this is the smaller; the values
     * come from the constructor calls, not from the name.
     */
    public final TextStyle2 headlineLarge;

    /**
     * Built from 14 with 20 in the regular weight, the same as subtitleLarge; together they hold
     * the smallest pair among the stored fields.
     */
    public final TextStyle2 displayLarge;

    /**
     * Built from 22 with 32 in the regular weight; it is the only stored field whose first value
     * is 22.
     */
    public final TextStyle2 displayMedium;
    /**
     * Built from 18 with 24 in the regular weight, matching bodyLargeEmphasized argument for
     * argument.
     */
    public final TextStyle2 bodyMedium;
    /**
     * Built from 16 with 24 in the regular weight, matching bodyLarge and headlineLarge argument
     * for argument.
     */
    public final TextStyle2 titleMedium;

    /**
     * Returns the 14-with-20 regular style assigned once in the constructor. Because the field is
     * final and was set from a new expression, the same non-null reference comes back on every
     * call, whatever value variant holds.
     */
    @Override
    public final TextStyle2 getSubtitleLarge() {
        // Each label from 0 to 10 and the default only breaks, so control always reaches the
        // return below. A variant of 11, which the two-argument constructor can store, goes
        // through default and returns the same field; the same holds in every getter of this
        // class.
        switch (variant) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            case 9: break;
            case 10: break;
            default: break;
        }
        return subtitleLarge;
    }

    /**
     * Returns the 16-with-24 regular style rather than a larger one; headlineMedium, at 32 with
     * 40, is the bigger of the two headline fields. Callers moving between this getter,
     * getBodyLarge and getTitleMedium receive objects built from identical arguments.
     */
    @Override
    public final TextStyle2 getHeadlineLarge() {
        switch (variant) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            case 9: break;
            case 10: break;
            default: break;
        }
        return headlineLarge;
    }

    /**
     * Returns the third field built from 16 with 24 in the regular weight, using the family's
     * *_normal resource. getTitleSmall also returns a 16-with-24 style, but with the medium weight
     * and the *_medium resource, so the two title getters differ only in weight and font file.
     */
    @Override
    public final TextStyle2 getTitleMedium() {
        switch (variant) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            case 9: break;
            case 10: break;
            default: break;
        }
        return titleMedium;
    }

    /**
     * Returns the 14-with-20 style, the smallest stored pair, while getDisplayMedium returns the
     * larger 22-with-32 style; between the two display getters, this one yields the smaller
     * values.
     */
    @Override
    public final TextStyle2 getDisplayLarge() {
        switch (variant) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            case 9: break;
            case 10: break;
            default: break;
        }
        return displayLarge;
    }

    /**
     * Returns the one stored style built with FontWeightSpec.MEDIUM, at 16 with 24. For an
     * instance built from brandon_text_one_* resources, its font comes from
     * R.font.brandon_text_one_medium, while every other getter's font comes from
     * R.font.brandon_text_one_normal.
     */
    @Override
    public final TextStyle2 getTitleSmall() {
        switch (variant) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            case 9: break;
            case 10: break;
            default: break;
        }
        return titleSmall;
    }

    /**
     * Returns the 18-with-24 regular style. Its first value is larger than getBodyLarge's 16, and
     * it shares every argument with getBodyLargeEmphasized.
     */
    @Override
    public final TextStyle2 getBodyMedium() {
        switch (variant) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            case 9: break;
            case 10: break;
            default: break;
        }
        return bodyMedium;
    }

    /**
     * Returns the 18-with-24 style built with FontWeightSpec.NORMAL and the *_normal resource.
     * That is the same weight as the plain body styles; its settings match getBodyMedium exactly.
     */
    @Override
    public final TextStyle2 getBodyLargeEmphasized() {
        switch (variant) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            case 9: break;
            case 10: break;
            default: break;
        }
        return bodyLargeEmphasized;
    }

    /**
     * Returns the 32-with-40 regular style, the larger of the two headline fields; in each family
     * its font is that family's *_normal resource.
     */
    @Override
    public final TextStyle2 getHeadlineMedium() {
        switch (variant) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            case 9: break;
            case 10: break;
            default: break;
        }
        return headlineMedium;
    }

    /**
     * Returns the largest stored style, 56 with 64. For example, with the one-argument int
     * constructor and variant 5, its font comes from R.font.noto_sans_thai_normal.
     */
    @Override
    public final TextStyle2 getLabelLarge() {
        switch (variant) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            case 9: break;
            case 10: break;
            default: break;
        }
        return labelLarge;
    }

    /**
     * Returns the 48-with-56 regular style, the largest of the three title fields, whose first
     * values are 48, 16 and 16.
     */
    @Override
    public final TextStyle2 getTitleLarge() {
        switch (variant) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            case 9: break;
            case 10: break;
            default: break;
        }
        return titleLarge;
    }

    /**
     * Returns the 22-with-32 regular style, the only 22-sized style that is kept in a field.
     */
    @Override
    public final TextStyle2 getDisplayMedium() {
        switch (variant) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            case 9: break;
            case 10: break;
            default: break;
        }
        return displayMedium;
    }

    /**
     * Returns the 16-with-24 regular style; the two other body getters return 18-with-24 styles,
     * so this one gives the smallest body values.
     */
    @Override
    public final TextStyle2 getBodyLarge() {
        switch (variant) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            case 9: break;
            case 10: break;
            default: break;
        }
        return bodyLarge;
    }

    // The variant selects the font family: 1-3 and 7 Noto Sans, 4 Brandon Text, 5 Noto Sans Thai, others Noto Sans Arabic.
    public BrandTypography(int variant) {
        // Stored before the switch so the getters can read the number that was passed in. The
        // switch below reads the parameter, which shadows the field; both hold the same value at
        // that point.
        this.variant = variant;
        // Every branch, default included, assigns all twelve final fields and then returns. Java
        // rejects a constructor if any path could finish with a final field unassigned, so a new
        // case must also assign all twelve. Values with no case, such as 0, 8, 9, 10, 11 or any
        // negative number, reach default.
        switch (variant) {
            // Labels 1, 2 and 3 share one block by falling through the empty labels, so these
            // three variants build styles from the noto_sans_* resources and differ only in the
            // number left in the variant field.
            case 1:
            case 2:
            case 3:
                {
                    // Each case wraps its code in braces so that regular, medium and light are
                    // scoped to that block. Without the braces, the next case's declarations of
                    // the same names would be in the same scope and would not compile.
                    FontWeightSpec regular = FontWeightSpec.NORMAL;
                    FontWeightSpec medium = FontWeightSpec.MEDIUM;
                    FontWeightSpec light = FontWeightSpec.LIGHT;
                    // Every TextStyle2 call in the file follows one pattern: 0L, a first
                    // UnitMath.toPx value, the weight, null, the checked font, UnitMath.toPx(0.0),
                    // 0, a second UnitMath.toPx value and the constant 16645977. Only the two toPx
                    // values, the weight and the resource id change from one style to the next.
                    bodyLargeEmphasized = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    // The regular weight is always paired with a *_normal resource, medium with
                    // *_medium and light with *_light. If the weight argument of a call is edited,
                    // its resource id has to change with it to keep that pairing.
                    bodyLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    titleSmall = new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    // subtitleLarge takes 14 with 20 here; displayLarge is given the same
                    // arguments later in this block, so a change to one of the two leaves them
                    // different unless both are edited.
                    subtitleLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(56.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
                    // FontLoader.load and NullCheck.check run once per style. This block therefore
                    // makes thirty load calls over just three resource ids, and if either call
                    // throws, construction stops and no instance is returned.
                    labelLarge = new TextStyle2(0L, UnitMath.toPx(56.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(48.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    // titleLarge takes 48 with 56 from R.font.noto_sans_normal. The same values
                    // appear with the brandon, thai and arabic resources in the other blocks.
                    titleLarge = new TextStyle2(0L, UnitMath.toPx(48.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(36.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(36.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(32.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    // headlineMedium receives 32 with 40, twice the values later given to
                    // headlineLarge.
                    headlineMedium = new TextStyle2(0L, UnitMath.toPx(32.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(28.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(28.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(24.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(24.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    // headlineLarge is assigned here, after the 24-sized styles, so stored fields
                    // are not set in their declaration order. With final fields the order is free,
                    // as long as each is set once on this path.
                    headlineLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    // displayLarge gets the same 14-with-20 arguments that subtitleLarge received
                    // earlier in this block.
                    displayLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(12.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(12.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
                    // displayMedium is the only stored field built from UnitMath.toPx(22.0); its
                    // second value, 32, matches the 24-sized styles created before it.
                    displayMedium = new TextStyle2(0L, UnitMath.toPx(22.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(22.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    bodyMedium = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    // Among stored styles the second value always exceeds the first: by 6 for
                    // 14→20 and 18→24, by 8 for 16→24, 32→40, 48→56 and 56→64, and by 10 for
                    // 22→32.
                    titleMedium = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    // Ends the constructor for variants 1 to 3. Without it, execution would fall
                    // into case 4's block and assign the final fields a second time, which Java
                    // rejects at compile time.
                    return;
                }
            // Variant 4 builds the same sizes and weights as the block above, but from the
            // brandon_text_one_* resources. The same family is produced by the (short) constructor
            // and by (int, boolean) with 10.
            case 4:
                {
                    FontWeightSpec regular = FontWeightSpec.NORMAL;
                    FontWeightSpec medium = FontWeightSpec.MEDIUM;
                    FontWeightSpec light = FontWeightSpec.LIGHT;
                    // Only the resource ids differ from the case 1-3 block. The same thirty-call
                    // list appears in sixteen blocks across the file: six here, four in (int,
                    // boolean) and one in each of the six single-family constructors. A size
                    // change meant for every family has to be made in all of them.
                    bodyLargeEmphasized = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    bodyLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    // titleSmall is the only stored style in this block that takes
                    // R.font.brandon_text_one_medium.
                    titleSmall = new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    subtitleLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(56.0), light, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
                    labelLarge = new TextStyle2(0L, UnitMath.toPx(56.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(48.0), light, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    // titleLarge takes 48 with 56 from R.font.brandon_text_one_normal, exactly as
                    // the (short) constructor does.
                    titleLarge = new TextStyle2(0L, UnitMath.toPx(48.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(36.0), light, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(36.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(32.0), light, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    headlineMedium = new TextStyle2(0L, UnitMath.toPx(32.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(28.0), light, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(28.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(24.0), light, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(24.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    headlineLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    displayLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(12.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(12.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
                    displayMedium = new TextStyle2(0L, UnitMath.toPx(22.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(22.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    bodyMedium = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    titleMedium = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    // Stops before case 5's block, for the same fall-through reason as the return
                    // closing variants 1 to 3.
                    return;
                }
            // Variant 5 selects the noto_sans_thai_* resources. The (boolean, boolean) constructor
            // and (int, boolean) with 11 produce the same styles without going through this case.
            case 5:
                {
                    FontWeightSpec regular = FontWeightSpec.NORMAL;
                    FontWeightSpec medium = FontWeightSpec.MEDIUM;
                    FontWeightSpec light = FontWeightSpec.LIGHT;
                    // The font passes through NullCheck.check before reaching TextStyle2, and the
                    // check runs once per style rather than once per resource id, since every call
                    // loads its own font.
                    bodyLargeEmphasized = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    bodyLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    titleSmall = new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    subtitleLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(56.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
                    // labelLarge here is 56 with 64 from R.font.noto_sans_thai_normal, the value a
                    // caller gets from getLabelLarge for variant 5.
                    labelLarge = new TextStyle2(0L, UnitMath.toPx(56.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(48.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    titleLarge = new TextStyle2(0L, UnitMath.toPx(48.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(36.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(36.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(32.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    headlineMedium = new TextStyle2(0L, UnitMath.toPx(32.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(28.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(28.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(24.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(24.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    headlineLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    displayLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(12.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(12.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
                    displayMedium = new TextStyle2(0L, UnitMath.toPx(22.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(22.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    bodyMedium = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    titleMedium = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    // Without this return, a variant 5 instance would continue into case 6's
                    // block.
                    return;
                }
            // Case 6 and the default branch hold the same thirty calls with the noto_sans_arabic_*
            // resources. Variant 6 and, for example, variant 0 or 9 therefore give instances that
            // differ only in the variant field. No other constructor loads the arabic resources.
            case 6:
                {
                    FontWeightSpec regular = FontWeightSpec.NORMAL;
                    FontWeightSpec medium = FontWeightSpec.MEDIUM;
                    FontWeightSpec light = FontWeightSpec.LIGHT;
                    // As in every block, the stored fields use only the regular weight except
                    // titleSmall, which here takes medium with R.font.noto_sans_arabic_medium.
                    bodyLargeEmphasized = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    bodyLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    titleSmall = new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    subtitleLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(56.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
                    labelLarge = new TextStyle2(0L, UnitMath.toPx(56.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(48.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    titleLarge = new TextStyle2(0L, UnitMath.toPx(48.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(36.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(36.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(32.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    // headlineMedium is 32 with 40 from R.font.noto_sans_arabic_normal, unchanged
                    // from the other families apart from the resource id.
                    headlineMedium = new TextStyle2(0L, UnitMath.toPx(32.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(28.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(28.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(24.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(24.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    headlineLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    displayLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(12.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(12.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
                    displayMedium = new TextStyle2(0L, UnitMath.toPx(22.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(22.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    bodyMedium = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    titleMedium = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    // Prevents the variant 6 path from running case 7's assignments after its own.
                    return;
                }
            // Case 7 repeats the case 1-3 block call for call with the noto_sans_* resources. It
            // is its own block rather than a fourth stacked label, so an edit to one copy is not
            // seen by the other.
            case 7:
                {
                    FontWeightSpec regular = FontWeightSpec.NORMAL;
                    FontWeightSpec medium = FontWeightSpec.MEDIUM;
                    FontWeightSpec light = FontWeightSpec.LIGHT;
                    // bodyLargeEmphasized for variant 7 gets 18 with 24 from
                    // R.font.noto_sans_normal, the same as for variants 1 to 3.
                    bodyLargeEmphasized = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    bodyLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    titleSmall = new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    subtitleLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(56.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
                    labelLarge = new TextStyle2(0L, UnitMath.toPx(56.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(48.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    titleLarge = new TextStyle2(0L, UnitMath.toPx(48.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(36.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(36.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(32.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    headlineMedium = new TextStyle2(0L, UnitMath.toPx(32.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(28.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(28.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(24.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(24.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    // headlineLarge for variant 7 is 16 with 24, identical to bodyLarge assigned
                    // earlier in this block.
                    headlineLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    displayLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(12.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(12.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
                    displayMedium = new TextStyle2(0L, UnitMath.toPx(22.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(22.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    bodyMedium = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    titleMedium = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    // Keeps variant 7 from falling into the default block, which would reassign
                    // every final field with arabic resources.
                    return;
                }
            // Reached by every int without a case above, for example 0, 8, 9, 10, 11, -1 or
            // Integer.MAX_VALUE. An instance built with 0 therefore uses the arabic resources,
            // while the other constructors leave variant at 0 with different families, so the
            // field's value alone does not tell which family an instance holds.
            default:
                {
                    FontWeightSpec regular = FontWeightSpec.NORMAL;
                    FontWeightSpec medium = FontWeightSpec.MEDIUM;
                    FontWeightSpec light = FontWeightSpec.LIGHT;
                    // Default and case 6 share these arguments exactly; changing the arabic styles
                    // means editing both blocks.
                    bodyLargeEmphasized = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    bodyLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    titleSmall = new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    subtitleLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(56.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
                    labelLarge = new TextStyle2(0L, UnitMath.toPx(56.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(48.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    titleLarge = new TextStyle2(0L, UnitMath.toPx(48.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(36.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(36.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(32.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    headlineMedium = new TextStyle2(0L, UnitMath.toPx(32.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(28.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(28.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(24.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(24.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    // headlineLarge takes 16 with 24 from R.font.noto_sans_arabic_normal here, as
                    // in case 6.
                    headlineLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    displayLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(12.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(12.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
                    displayMedium = new TextStyle2(0L, UnitMath.toPx(22.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(22.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    bodyMedium = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    titleMedium = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_arabic_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    return;
                }
        }
    }

    /**
     * Builds the noto_sans_* set without reading its argument; only the boolean parameter type
     * selects this overload, so new BrandTypography(true) and new BrandTypography(false) give the
     * same styles. variant stays 0, the value that the one-argument int constructor would send to
     * the arabic resources.
     */
    public BrandTypography(boolean marker) {
        FontWeightSpec regular = FontWeightSpec.NORMAL;
        FontWeightSpec medium = FontWeightSpec.MEDIUM;
        FontWeightSpec light = FontWeightSpec.LIGHT;
        // The same thirty-call list as the switch blocks, written without braces because there is
        // only one path. All twelve final fields are assigned before the constructor ends, which
        // Java checks at compile time.
        bodyLargeEmphasized = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        bodyLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        titleSmall = new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        subtitleLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(56.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
        // labelLarge takes 56 with 64 from R.font.noto_sans_normal, as in the one-argument int
        // constructor with variants 1, 2, 3 or 7.
        labelLarge = new TextStyle2(0L, UnitMath.toPx(56.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(48.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        titleLarge = new TextStyle2(0L, UnitMath.toPx(48.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(36.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(36.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(32.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        // headlineMedium is 32 with 40, the same pair as in every other block.
        headlineMedium = new TextStyle2(0L, UnitMath.toPx(32.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(28.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(28.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(24.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(24.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        headlineLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        displayLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(12.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(12.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
        // displayMedium gets 22 with 32; its font is loaded here separately from the other regular
        // styles, although all of them name R.font.noto_sans_normal.
        displayMedium = new TextStyle2(0L, UnitMath.toPx(22.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(22.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        bodyMedium = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        titleMedium = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
    }

    /**
     * Selected by a byte argument, such as new BrandTypography((byte) 1); an int literal without
     * the cast binds to the one-argument int constructor instead. The argument is never read, and
     * the styles equal the noto_sans_* set of the (boolean) constructor, with variant left at 0.
     */
    public BrandTypography(byte marker) {
        FontWeightSpec regular = FontWeightSpec.NORMAL;
        FontWeightSpec medium = FontWeightSpec.MEDIUM;
        FontWeightSpec light = FontWeightSpec.LIGHT;
        // This constructor keeps no local reference to a loaded font between calls; each style
        // calls FontLoader.load again for its own resource id, so any reuse would have to happen
        // inside FontLoader.
        bodyLargeEmphasized = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        bodyLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        titleSmall = new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        subtitleLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(56.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
        // labelLarge here matches the (boolean) constructor's argument for argument: 56 with 64,
        // regular, R.font.noto_sans_normal.
        labelLarge = new TextStyle2(0L, UnitMath.toPx(56.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(48.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        titleLarge = new TextStyle2(0L, UnitMath.toPx(48.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(36.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(36.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(32.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        headlineMedium = new TextStyle2(0L, UnitMath.toPx(32.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(28.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(28.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(24.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(24.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        // headlineLarge gets 16 with 24 after the 24-sized styles have been created, as in every
        // block.
        headlineLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        displayLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(12.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(12.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
        displayMedium = new TextStyle2(0L, UnitMath.toPx(22.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(22.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        bodyMedium = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        // titleMedium is the last stored field assigned in this constructor; it takes 16 with 24,
        // the same as bodyLarge.
        titleMedium = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
    }

    // The variant selects the font family: 10 Brandon Text, 11 Noto Sans Thai, others Noto Sans.
    public BrandTypography(int variant, boolean marker) {
        // Stored as in the one-argument int constructor, but the same number can choose a
        // different family here. Values 4, 5, 6 and 7 all reach default and the noto_sans_*
        // resources, while 11, which has no case label in the getters, still builds the thai set.
        this.variant = variant;
        // The boolean parameter is never read; only this switch on variant decides the resources,
        // and every branch assigns all twelve final fields before returning.
        switch (variant) {
            // Case 9 and default contain the same thirty calls with the noto_sans_* resources, so
            // variant 9 gives the same styles as 0, 1 or -5. Under the one-argument int
            // constructor, 9 would reach the arabic default instead.
            case 9:
                {
                    FontWeightSpec regular = FontWeightSpec.NORMAL;
                    FontWeightSpec medium = FontWeightSpec.MEDIUM;
                    FontWeightSpec light = FontWeightSpec.LIGHT;
                    // bodyLargeEmphasized takes 18 with 24 from R.font.noto_sans_normal, the same
                    // as the (boolean) constructor.
                    bodyLargeEmphasized = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    bodyLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    titleSmall = new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    subtitleLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(56.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
                    labelLarge = new TextStyle2(0L, UnitMath.toPx(56.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(48.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    titleLarge = new TextStyle2(0L, UnitMath.toPx(48.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(36.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(36.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(32.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    headlineMedium = new TextStyle2(0L, UnitMath.toPx(32.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(28.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(28.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(24.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(24.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    // headlineLarge takes 16 with 24 here, after the 24-sized styles, as in every
                    // block.
                    headlineLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    displayLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(12.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(12.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
                    displayMedium = new TextStyle2(0L, UnitMath.toPx(22.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(22.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    bodyMedium = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    titleMedium = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    // Leaves the constructor before case 10's block, so the final fields set for
                    // variant 9 are not assigned again.
                    return;
                }
            // Variant 10 gives the brandon_text_one_* set; with the one-argument int constructor,
            // 10 falls to default and the arabic set instead.
            case 10:
                {
                    FontWeightSpec regular = FontWeightSpec.NORMAL;
                    FontWeightSpec medium = FontWeightSpec.MEDIUM;
                    FontWeightSpec light = FontWeightSpec.LIGHT;
                    // Matches the (short) constructor and case 4 of the one-argument int
                    // constructor for every argument.
                    bodyLargeEmphasized = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    bodyLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    titleSmall = new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    subtitleLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(56.0), light, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
                    labelLarge = new TextStyle2(0L, UnitMath.toPx(56.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(48.0), light, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    titleLarge = new TextStyle2(0L, UnitMath.toPx(48.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(36.0), light, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(36.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(32.0), light, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    headlineMedium = new TextStyle2(0L, UnitMath.toPx(32.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(28.0), light, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(28.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(24.0), light, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(24.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    headlineLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    displayLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(12.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(12.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
                    displayMedium = new TextStyle2(0L, UnitMath.toPx(22.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(22.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    bodyMedium = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    titleMedium = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    // Stops variant 10 before the thai block for variant 11, which would otherwise
                    // reassign every final field.
                    return;
                }
            // Variant 11 gives the noto_sans_thai_* set, the same styles as the one-argument int
            // constructor's variant 5.
            case 11:
                {
                    FontWeightSpec regular = FontWeightSpec.NORMAL;
                    FontWeightSpec medium = FontWeightSpec.MEDIUM;
                    FontWeightSpec light = FontWeightSpec.LIGHT;
                    bodyLargeEmphasized = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    bodyLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    titleSmall = new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    subtitleLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(56.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
                    // labelLarge takes 56 with 64 from R.font.noto_sans_thai_normal, the same as
                    // for variant 5 in the one-argument int constructor.
                    labelLarge = new TextStyle2(0L, UnitMath.toPx(56.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(48.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    titleLarge = new TextStyle2(0L, UnitMath.toPx(48.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(36.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(36.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(32.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    headlineMedium = new TextStyle2(0L, UnitMath.toPx(32.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(28.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(28.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(24.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(24.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    headlineLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    displayLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(12.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(12.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
                    displayMedium = new TextStyle2(0L, UnitMath.toPx(22.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(22.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    bodyMedium = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    titleMedium = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    // Keeps variant 11 from falling into the default block and its noto_sans_*
                    // resources.
                    return;
                }
            // Reached by every value other than 9, 10 and 11, including 1 to 7, whose families
            // differ under the one-argument int constructor. For example, 5 is thai there but
            // noto_sans_* here, and 4 is brandon_text_one there but noto_sans_* here.
            default:
                {
                    FontWeightSpec regular = FontWeightSpec.NORMAL;
                    FontWeightSpec medium = FontWeightSpec.MEDIUM;
                    FontWeightSpec light = FontWeightSpec.LIGHT;
                    // Same arguments as case 9 above; editing the noto_sans_* styles for this
                    // constructor means changing both blocks.
                    bodyLargeEmphasized = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    bodyLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    titleSmall = new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    subtitleLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(56.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
                    labelLarge = new TextStyle2(0L, UnitMath.toPx(56.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(48.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    titleLarge = new TextStyle2(0L, UnitMath.toPx(48.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(36.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(36.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(32.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    headlineMedium = new TextStyle2(0L, UnitMath.toPx(32.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(28.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(28.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(24.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(24.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    // headlineLarge takes 16 with 24, so for any variant handled here
                    // getHeadlineLarge and getBodyLarge return styles built from identical
                    // settings.
                    headlineLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    displayLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(12.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(12.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
                    displayMedium = new TextStyle2(0L, UnitMath.toPx(22.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(22.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
                    bodyMedium = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    titleMedium = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
                    // This return ends the last branch; the constructor would end here anyway, as
                    // no statement follows the switch.
                    return;
                }
        }
    }

    /**
     * Selected by a char argument such as 'a'; the value is unused, and the styles come from the
     * noto_sans_* resources, matching (boolean) and (byte). A call with an int such as 97 goes to
     * the one-argument int constructor instead and picks the arabic default.
     */
    public BrandTypography(char marker) {
        FontWeightSpec regular = FontWeightSpec.NORMAL;
        FontWeightSpec medium = FontWeightSpec.MEDIUM;
        FontWeightSpec light = FontWeightSpec.LIGHT;
        // Because the style fields are final, Java's memory model lets another thread that obtains
        // the instance after this constructor finishes see them fully assigned, provided the
        // instance was not exposed earlier. variant is not final and gets no such guarantee.
        bodyLargeEmphasized = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        bodyLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        titleSmall = new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        subtitleLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(56.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
        // labelLarge takes 56 with 64 from R.font.noto_sans_normal, the largest stored pair, as in
        // the other noto_sans_* constructors.
        labelLarge = new TextStyle2(0L, UnitMath.toPx(56.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(48.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        titleLarge = new TextStyle2(0L, UnitMath.toPx(48.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(36.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(36.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(32.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        headlineMedium = new TextStyle2(0L, UnitMath.toPx(32.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(28.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(28.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(24.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(24.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        // headlineLarge is set from the same 16-with-24 arguments as bodyLarge earlier in this
        // constructor.
        headlineLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        displayLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(12.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(12.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
        // displayMedium takes 22 with 32, the only 22-sized value kept in a field here.
        displayMedium = new TextStyle2(0L, UnitMath.toPx(22.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(22.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        bodyMedium = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        titleMedium = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
    }

    /**
     * Reached with a short and a boolean, for example new BrandTypography((short) 0, true).
     * Neither argument is read, and the styles are the noto_sans_* set, whereas the one-argument
     * (short) overload loads brandon_text_one_*; dropping the boolean therefore changes the
     * family.
     */
    public BrandTypography(short marker, boolean flag) {
        FontWeightSpec regular = FontWeightSpec.NORMAL;
        FontWeightSpec medium = FontWeightSpec.MEDIUM;
        FontWeightSpec light = FontWeightSpec.LIGHT;
        // bodyLargeEmphasized is 18 with 24 in the regular weight, built with the same arguments
        // as the (boolean), (byte) and (char) constructors.
        bodyLargeEmphasized = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        bodyLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        titleSmall = new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        subtitleLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(56.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
        labelLarge = new TextStyle2(0L, UnitMath.toPx(56.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(48.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        titleLarge = new TextStyle2(0L, UnitMath.toPx(48.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(36.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(36.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(32.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        // headlineMedium takes 32 with 40 from R.font.noto_sans_normal.
        headlineMedium = new TextStyle2(0L, UnitMath.toPx(32.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(28.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(28.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(24.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(24.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        headlineLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        displayLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(12.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(12.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
        // displayMedium takes 22 with 32 from R.font.noto_sans_normal; every field assigned by
        // this constructor uses the noto_sans_* resources.
        displayMedium = new TextStyle2(0L, UnitMath.toPx(22.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(22.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        bodyMedium = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        titleMedium = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
    }

    /**
     * Builds the brandon_text_one_* set, the same styles as the one-argument int constructor with
     * 4 or (int, boolean) with 10. variant is left at 0 here instead of 4 or 10.
     */
    public BrandTypography(short marker) {
        FontWeightSpec regular = FontWeightSpec.NORMAL;
        FontWeightSpec medium = FontWeightSpec.MEDIUM;
        FontWeightSpec light = FontWeightSpec.LIGHT;
        // The argument is never read; a short value like (short) 4 still yields brandon_text_one_*
        // resources, and so does (short) 0.
        bodyLargeEmphasized = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        bodyLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        titleSmall = new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        subtitleLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(56.0), light, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
        // labelLarge takes 56 with 64 from R.font.brandon_text_one_normal.
        labelLarge = new TextStyle2(0L, UnitMath.toPx(56.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(48.0), light, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        titleLarge = new TextStyle2(0L, UnitMath.toPx(48.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(36.0), light, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(36.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(32.0), light, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        headlineMedium = new TextStyle2(0L, UnitMath.toPx(32.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(28.0), light, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(28.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(24.0), light, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(24.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        // headlineLarge takes 16 with 24 from R.font.brandon_text_one_normal, the same arguments
        // as bodyLarge in this constructor.
        headlineLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        displayLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(12.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(12.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
        displayMedium = new TextStyle2(0L, UnitMath.toPx(22.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(22.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        bodyMedium = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        titleMedium = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.brandon_text_one_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
    }

    /**
     * Builds the noto_sans_thai_* set. Passing one boolean instead of two selects the (boolean)
     * overload and the noto_sans_* set. Neither argument is read, and variant stays 0.
     */
    public BrandTypography(boolean marker, boolean flag) {
        FontWeightSpec regular = FontWeightSpec.NORMAL;
        FontWeightSpec medium = FontWeightSpec.MEDIUM;
        FontWeightSpec light = FontWeightSpec.LIGHT;
        // The regular styles here all load R.font.noto_sans_thai_normal, and titleSmall loads
        // R.font.noto_sans_thai_medium, as in the variant 5 and variant 11 blocks.
        bodyLargeEmphasized = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        bodyLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        titleSmall = new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        subtitleLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(56.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
        labelLarge = new TextStyle2(0L, UnitMath.toPx(56.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(64.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(48.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        titleLarge = new TextStyle2(0L, UnitMath.toPx(48.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(36.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(36.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(56.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(32.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        // headlineMedium takes 32 with 40 from R.font.noto_sans_thai_normal.
        headlineMedium = new TextStyle2(0L, UnitMath.toPx(32.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(28.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(28.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(40.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(24.0), light, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_light)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(24.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        headlineLarge = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        displayLarge = new TextStyle2(0L, UnitMath.toPx(14.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(14.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(20.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(12.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(12.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(16.0), 16645977);
        // displayMedium takes 22 with 32 from R.font.noto_sans_thai_normal.
        displayMedium = new TextStyle2(0L, UnitMath.toPx(22.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(22.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(32.0), 16645977);
        bodyMedium = new TextStyle2(0L, UnitMath.toPx(18.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(18.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        titleMedium = new TextStyle2(0L, UnitMath.toPx(16.0), regular, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_normal)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
        new TextStyle2(0L, UnitMath.toPx(16.0), medium, null, NullCheck.check(FontLoader.load(R.font.noto_sans_thai_medium)), UnitMath.toPx(0.0), 0, UnitMath.toPx(24.0), 16645977);
    }
}
