/*
 * Holds an immutable set of thirty-six long colors: a background and a foreground color for each
 * of five bands, four percentile colors per band and six glucose base colors. The constructor
 * fills every field from positional arguments in one fixed order, and equals, hashCode and
 * toString all walk the fields in that same order. Equality compares each pair through
 * UnsignedLongs.areEqual, hashing folds each field with BitUtils.hashLong, and toString formats
 * each one through ColorValues.toColorString.
 */
package app.theme2;

import graphics.ColorValues;

import hashing.BitUtils;

import numbers.UnsignedLongs;

/**
 * Every field is final and set once in the constructor, so the values of a scheme never change
 * after it is built and one instance can be shared freely.
 */
public final class AgpColorScheme
{

    /**
     * Five background colors, one per band in the order High, InRange, Low, VeryHigh, VeryLow. The
     * constructor takes them as its first five arguments, l to l4.
     */
    public final long colorAgpBackgroundHigh;
    public final long colorAgpBackgroundInRange;
    public final long colorAgpBackgroundLow;
    public final long colorAgpBackgroundVeryHigh;
    public final long colorAgpBackgroundVeryLow;
    /**
     * The five foreground colors follow the same band order and take constructor arguments l5 to
     * l9.
     */
    public final long colorAgpForegroundHigh;
    public final long colorAgpForegroundInRange;
    public final long colorAgpForegroundLow;
    public final long colorAgpForegroundVeryHigh;
    public final long colorAgpForegroundVeryLow;
    /**
     * The six glucose base colors are declared before the percentile colors but are the last six
     * constructor arguments, l30 to l35. Argument order therefore differs from declaration order
     * here.
     */
    public final long colorAgpGlucoseHighBase;
    public final long colorAgpGlucoseInRangeBase;
    public final long colorAgpGlucoseLowBase;
    public final long colorAgpGlucoseNoValueBase;
    public final long colorAgpGlucoseVeryHighBase;
    public final long colorAgpGlucoseVeryLowBase;
    /**
     * Each band has four percentile colors with the suffixes 0525, 2575, 50 and 7595. These twenty
     * take arguments l10 to l29, starting with High and then InRange, Low, VeryHigh and VeryLow.
     */
    public final long colorAgpHighPercentile0525;
    public final long colorAgpHighPercentile2575;
    public final long colorAgpHighPercentile50;
    public final long colorAgpHighPercentile7595;
    public final long colorAgpInRangePercentile0525;
    public final long colorAgpInRangePercentile2575;
    public final long colorAgpInRangePercentile50;
    public final long colorAgpInRangePercentile7595;
    public final long colorAgpLowPercentile0525;
    public final long colorAgpLowPercentile2575;
    public final long colorAgpLowPercentile50;
    public final long colorAgpLowPercentile7595;
    public final long colorAgpVeryHighPercentile0525;
    public final long colorAgpVeryHighPercentile2575;
    public final long colorAgpVeryHighPercentile50;
    public final long colorAgpVeryHighPercentile7595;
    public final long colorAgpVeryLowPercentile0525;
    public final long colorAgpVeryLowPercentile2575;
    public final long colorAgpVeryLowPercentile50;
    public final long colorAgpVeryLowPercentile7595;

    /**
     * Callers must pass the thirty-six longs positionally in the order backgrounds, foregrounds,
     * percentiles, then glucose bases. Because every parameter is a long, swapping two arguments
     * still compiles and silently assigns the wrong color.
     */
    public AgpColorScheme(long l, long l1, long l2, long l3, long l4, long l5, long l6, long l7, 
            long l8, long l9, long l10, long l11, long l12, long l13, long l14, long l15, 
            long l16, long l17, long l18, long l19, long l20, long l21, long l22, long l23, 
            long l24, long l25, long l26, long l27, long l28, long l29, long l30, long l31, 
            long l32, long l33, long l34, long l35)
    {
        // Assignments follow argument order, not declaration order: backgrounds and foregrounds
        // first, percentiles from l10, then glucose bases from l30.
        colorAgpBackgroundHigh = l;
        colorAgpBackgroundInRange = l1;
        colorAgpBackgroundLow = l2;
        colorAgpBackgroundVeryHigh = l3;
        colorAgpBackgroundVeryLow = l4;
        colorAgpForegroundHigh = l5;
        colorAgpForegroundInRange = l6;
        colorAgpForegroundLow = l7;
        colorAgpForegroundVeryHigh = l8;
        colorAgpForegroundVeryLow = l9;
        colorAgpHighPercentile0525 = l10;
        colorAgpHighPercentile2575 = l11;
        colorAgpHighPercentile50 = l12;
        colorAgpHighPercentile7595 = l13;
        colorAgpInRangePercentile0525 = l14;
        colorAgpInRangePercentile2575 = l15;
        colorAgpInRangePercentile50 = l16;
        colorAgpInRangePercentile7595 = l17;
        colorAgpLowPercentile0525 = l18;
        colorAgpLowPercentile2575 = l19;
        colorAgpLowPercentile50 = l20;
        colorAgpLowPercentile7595 = l21;
        colorAgpVeryHighPercentile0525 = l22;
        colorAgpVeryHighPercentile2575 = l23;
        colorAgpVeryHighPercentile50 = l24;
        colorAgpVeryHighPercentile7595 = l25;
        colorAgpVeryLowPercentile0525 = l26;
        colorAgpVeryLowPercentile2575 = l27;
        colorAgpVeryLowPercentile50 = l28;
        colorAgpVeryLowPercentile7595 = l29;
        // colorAgpGlucoseNoValueBase, taken from l33, is the only color with no matching
        // background, foreground or percentile fields.
        colorAgpGlucoseHighBase = l30;
        colorAgpGlucoseInRangeBase = l31;
        colorAgpGlucoseLowBase = l32;
        colorAgpGlucoseNoValueBase = l33;
        colorAgpGlucoseVeryHighBase = l34;
        colorAgpGlucoseVeryLowBase = l35;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Identity returns true at once without reading any field; the while acts as an if because
        // its body returns immediately.
        while(this == obj) 
            return true;
        // Null and any object of another type fail the instanceof test and return false, so equals
        // does not throw on a foreign argument.
        while(!(obj instanceof AgpColorScheme)) 
            return false;
        // The instanceof check above guarantees that this cast succeeds.
        AgpColorScheme agpcolorscheme = (AgpColorScheme)obj;
        int stable = ColorValues.stable;
        // All thirty-six pairs must match through UnsignedLongs.areEqual, checked in constructor
        // order. The || chain stops and returns false at the first mismatch.
        if(!UnsignedLongs.areEqual(colorAgpBackgroundHigh, agpcolorscheme.colorAgpBackgroundHigh) || !UnsignedLongs.areEqual(colorAgpBackgroundInRange, agpcolorscheme.colorAgpBackgroundInRange) || !UnsignedLongs.areEqual(colorAgpBackgroundLow, agpcolorscheme.colorAgpBackgroundLow) || !UnsignedLongs.areEqual(colorAgpBackgroundVeryHigh, agpcolorscheme.colorAgpBackgroundVeryHigh) || !UnsignedLongs.areEqual(colorAgpBackgroundVeryLow, agpcolorscheme.colorAgpBackgroundVeryLow) || !UnsignedLongs.areEqual(colorAgpForegroundHigh, agpcolorscheme.colorAgpForegroundHigh) || !UnsignedLongs.areEqual(colorAgpForegroundInRange, agpcolorscheme.colorAgpForegroundInRange) || !UnsignedLongs.areEqual(colorAgpForegroundLow, agpcolorscheme.colorAgpForegroundLow) || !UnsignedLongs.areEqual(colorAgpForegroundVeryHigh, agpcolorscheme.colorAgpForegroundVeryHigh) || !UnsignedLongs.areEqual(colorAgpForegroundVeryLow, agpcolorscheme.colorAgpForegroundVeryLow) || !UnsignedLongs.areEqual(colorAgpHighPercentile0525, agpcolorscheme.colorAgpHighPercentile0525) || !UnsignedLongs.areEqual(colorAgpHighPercentile2575, agpcolorscheme.colorAgpHighPercentile2575) || !UnsignedLongs.areEqual(colorAgpHighPercentile50, agpcolorscheme.colorAgpHighPercentile50) || !UnsignedLongs.areEqual(colorAgpHighPercentile7595, agpcolorscheme.colorAgpHighPercentile7595) || !UnsignedLongs.areEqual(colorAgpInRangePercentile0525, agpcolorscheme.colorAgpInRangePercentile0525) || !UnsignedLongs.areEqual(colorAgpInRangePercentile2575, agpcolorscheme.colorAgpInRangePercentile2575) || !UnsignedLongs.areEqual(colorAgpInRangePercentile50, agpcolorscheme.colorAgpInRangePercentile50) || !UnsignedLongs.areEqual(colorAgpInRangePercentile7595, agpcolorscheme.colorAgpInRangePercentile7595) || !UnsignedLongs.areEqual(colorAgpLowPercentile0525, agpcolorscheme.colorAgpLowPercentile0525) || !UnsignedLongs.areEqual(colorAgpLowPercentile2575, agpcolorscheme.colorAgpLowPercentile2575) || !UnsignedLongs.areEqual(colorAgpLowPercentile50, agpcolorscheme.colorAgpLowPercentile50) || !UnsignedLongs.areEqual(colorAgpLowPercentile7595, agpcolorscheme.colorAgpLowPercentile7595) || !UnsignedLongs.areEqual(colorAgpVeryHighPercentile0525, agpcolorscheme.colorAgpVeryHighPercentile0525) || !UnsignedLongs.areEqual(colorAgpVeryHighPercentile2575, agpcolorscheme.colorAgpVeryHighPercentile2575) || !UnsignedLongs.areEqual(colorAgpVeryHighPercentile50, agpcolorscheme.colorAgpVeryHighPercentile50) || !UnsignedLongs.areEqual(colorAgpVeryHighPercentile7595, agpcolorscheme.colorAgpVeryHighPercentile7595) || !UnsignedLongs.areEqual(colorAgpVeryLowPercentile0525, agpcolorscheme.colorAgpVeryLowPercentile0525) || !UnsignedLongs.areEqual(colorAgpVeryLowPercentile2575, agpcolorscheme.colorAgpVeryLowPercentile2575) || !UnsignedLongs.areEqual(colorAgpVeryLowPercentile50, agpcolorscheme.colorAgpVeryLowPercentile50) || !UnsignedLongs.areEqual(colorAgpVeryLowPercentile7595, agpcolorscheme.colorAgpVeryLowPercentile7595) || !UnsignedLongs.areEqual(colorAgpGlucoseHighBase, agpcolorscheme.colorAgpGlucoseHighBase) || !UnsignedLongs.areEqual(colorAgpGlucoseInRangeBase, agpcolorscheme.colorAgpGlucoseInRangeBase) || !UnsignedLongs.areEqual(colorAgpGlucoseLowBase, agpcolorscheme.colorAgpGlucoseLowBase) || !UnsignedLongs.areEqual(colorAgpGlucoseNoValueBase, agpcolorscheme.colorAgpGlucoseNoValueBase) || !UnsignedLongs.areEqual(colorAgpGlucoseVeryHighBase, agpcolorscheme.colorAgpGlucoseVeryHighBase) || !UnsignedLongs.areEqual(colorAgpGlucoseVeryLowBase, agpcolorscheme.colorAgpGlucoseVeryLowBase)) 
            return false;
        // Reached only when every one of the thirty-six comparisons has passed.
        return true;
    }

    /**
     * The hash reads the same thirty-six fields that equals compares, in the same order. A new
     * color field must be added to both methods, or equal schemes could hash differently.
     */
    @Override
    public final int hashCode()
    {
        int stable = ColorValues.stable;
        // The hash starts from Long.hashCode(colorAgpBackgroundHigh) times 31. Each following
        // field, up to colorAgpGlucoseVeryHighBase, is folded in by BitUtils.hashLong with 31 as
        // its third argument, and Long.hashCode(colorAgpGlucoseVeryLowBase) is added at the end.
        // The innermost call appears last in the text, so the nesting reads outward from the final
        // argument list.
        return Long.hashCode(colorAgpGlucoseVeryLowBase) + BitUtils.hashLong(BitUtils.hashLong(BitUtils.hashLong(BitUtils.hashLong(BitUtils.hashLong(
                BitUtils.hashLong(BitUtils.hashLong(BitUtils.hashLong(BitUtils.hashLong(BitUtils.hashLong(
                BitUtils.hashLong(BitUtils.hashLong(BitUtils.hashLong(BitUtils.hashLong(BitUtils.hashLong(
                BitUtils.hashLong(BitUtils.hashLong(BitUtils.hashLong(BitUtils.hashLong(BitUtils.hashLong(
                BitUtils.hashLong(BitUtils.hashLong(BitUtils.hashLong(BitUtils.hashLong(BitUtils.hashLong(
                BitUtils.hashLong(BitUtils.hashLong(BitUtils.hashLong(BitUtils.hashLong(BitUtils.hashLong(
                BitUtils.hashLong(BitUtils.hashLong(BitUtils.hashLong(BitUtils.hashLong(
                Long.hashCode(colorAgpBackgroundHigh) * 31, colorAgpBackgroundInRange, 31), colorAgpBackgroundLow, 31), colorAgpBackgroundVeryHigh, 31), colorAgpBackgroundVeryLow, 31), colorAgpForegroundHigh, 31), colorAgpForegroundInRange, 31), colorAgpForegroundLow, 31), colorAgpForegroundVeryHigh, 31), colorAgpForegroundVeryLow, 31), colorAgpHighPercentile0525, 31), colorAgpHighPercentile2575, 31), colorAgpHighPercentile50, 31), colorAgpHighPercentile7595, 31), colorAgpInRangePercentile0525, 31), colorAgpInRangePercentile2575, 31), colorAgpInRangePercentile50, 31), colorAgpInRangePercentile7595, 31), colorAgpLowPercentile0525, 31), colorAgpLowPercentile2575, 31), colorAgpLowPercentile50, 31), colorAgpLowPercentile7595, 31), colorAgpVeryHighPercentile0525, 31), colorAgpVeryHighPercentile2575, 31), colorAgpVeryHighPercentile50, 31), colorAgpVeryHighPercentile7595, 31), colorAgpVeryLowPercentile0525, 31), colorAgpVeryLowPercentile2575, 31), colorAgpVeryLowPercentile50, 31), colorAgpVeryLowPercentile7595, 31), colorAgpGlucoseHighBase, 31), colorAgpGlucoseInRangeBase, 31), colorAgpGlucoseLowBase, 31), colorAgpGlucoseNoValueBase, 31), colorAgpGlucoseVeryHighBase, 31);
    }

    @Override
    public final String toString()
    {
        // The thirty-six locals s to s35 line up with the fields in constructor order: s holds
        // colorAgpBackgroundHigh and s35 holds colorAgpGlucoseVeryLowBase.
        String s;
        String s1;
        String s2;
        String s3;
        String s4;
        String s5;
        String s6;
        String s7;
        String s8;
        String s9;
        String s10;
        String s11;
        String s12;
        String s13;
        String s14;
        String s15;
        String s16;
        String s17;
        String s18;
        String s19;
        String s20;
        String s21;
        String s22;
        String s23;
        String s24;
        String s25;
        String s26;
        String s27;
        String s28;
        String s29;
        String s30;
        String s31;
        String s32;
        String s33;
        String s34;
        String s35;
        // Every color is formatted by ColorValues.toColorString before anything is appended, so
        // the builder below only joins strings that are already prepared.
        s = ColorValues.toColorString(colorAgpBackgroundHigh);
        s1 = ColorValues.toColorString(colorAgpBackgroundInRange);
        s2 = ColorValues.toColorString(colorAgpBackgroundLow);
        s3 = ColorValues.toColorString(colorAgpBackgroundVeryHigh);
        s4 = ColorValues.toColorString(colorAgpBackgroundVeryLow);
        s5 = ColorValues.toColorString(colorAgpForegroundHigh);
        s6 = ColorValues.toColorString(colorAgpForegroundInRange);
        s7 = ColorValues.toColorString(colorAgpForegroundLow);
        s8 = ColorValues.toColorString(colorAgpForegroundVeryHigh);
        s9 = ColorValues.toColorString(colorAgpForegroundVeryLow);
        // s10 through s29 hold the twenty percentile colors, band by band in the order High,
        // InRange, Low, VeryHigh, VeryLow.
        s10 = ColorValues.toColorString(colorAgpHighPercentile0525);
        s11 = ColorValues.toColorString(colorAgpHighPercentile2575);
        s12 = ColorValues.toColorString(colorAgpHighPercentile50);
        s13 = ColorValues.toColorString(colorAgpHighPercentile7595);
        s14 = ColorValues.toColorString(colorAgpInRangePercentile0525);
        s15 = ColorValues.toColorString(colorAgpInRangePercentile2575);
        s16 = ColorValues.toColorString(colorAgpInRangePercentile50);
        s17 = ColorValues.toColorString(colorAgpInRangePercentile7595);
        s18 = ColorValues.toColorString(colorAgpLowPercentile0525);
        s19 = ColorValues.toColorString(colorAgpLowPercentile2575);
        s20 = ColorValues.toColorString(colorAgpLowPercentile50);
        s21 = ColorValues.toColorString(colorAgpLowPercentile7595);
        s22 = ColorValues.toColorString(colorAgpVeryHighPercentile0525);
        s23 = ColorValues.toColorString(colorAgpVeryHighPercentile2575);
        s24 = ColorValues.toColorString(colorAgpVeryHighPercentile50);
        s25 = ColorValues.toColorString(colorAgpVeryHighPercentile7595);
        s26 = ColorValues.toColorString(colorAgpVeryLowPercentile0525);
        s27 = ColorValues.toColorString(colorAgpVeryLowPercentile2575);
        s28 = ColorValues.toColorString(colorAgpVeryLowPercentile50);
        s29 = ColorValues.toColorString(colorAgpVeryLowPercentile7595);
        // The glucose base colors come last, matching their place as the final six constructor
        // arguments rather than their declaration position.
        s30 = ColorValues.toColorString(colorAgpGlucoseHighBase);
        s31 = ColorValues.toColorString(colorAgpGlucoseInRangeBase);
        s32 = ColorValues.toColorString(colorAgpGlucoseLowBase);
        s33 = ColorValues.toColorString(colorAgpGlucoseNoValueBase);
        s34 = ColorValues.toColorString(colorAgpGlucoseVeryHighBase);
        s35 = ColorValues.toColorString(colorAgpGlucoseVeryLowBase);
        // The output has the form AgpColorScheme(colorAgpBackgroundHigh=..., ...,
        // colorAgpGlucoseVeryLowBase=...). Each name is joined to its formatted color, pairs are
        // separated by a comma and a space, and the closing parenthesis is appended last.
        return (new StringBuilder("AgpColorScheme(colorAgpBackgroundHigh=")).append(s).append(", colorAgpBackgroundInRange=").append(s1).append(", colorAgpBackgroundLow=").append(s2).append(", colorAgpBackgroundVeryHigh=").append(s3).append(", colorAgpBackgroundVeryLow=").append(s4).append(", colorAgpForegroundHigh=").append(s5).append(", colorAgpForegroundInRange=").append(s6).append(", colorAgpForegroundLow=").append(s7).append(", colorAgpForegroundVeryHigh=").append(s8).append(", colorAgpForegroundVeryLow=").append(s9).append(", colorAgpHighPercentile0525=").append(s10).append(", colorAgpHighPercentile2575=").append(s11).append(", colorAgpHighPercentile50=").append(s12).append(", colorAgpHighPercentile7595=").append(s13).append(", colorAgpInRangePercentile0525=").append(s14).append(", colorAgpInRangePercentile2575=").append(s15).append(", colorAgpInRangePercentile50=").append(s16).append(", colorAgpInRangePercentile7595=").append(s17).append(", colorAgpLowPercentile0525=").append(s18).append(", colorAgpLowPercentile2575=").append(s19).append(", colorAgpLowPercentile50=").append(s20).append(", colorAgpLowPercentile7595=").append(s21).append(", colorAgpVeryHighPercentile0525=").append(s22).append(", colorAgpVeryHighPercentile2575=").append(s23).append(", colorAgpVeryHighPercentile50=").append(s24).append(", colorAgpVeryHighPercentile7595=").append(s25).append(", colorAgpVeryLowPercentile0525=").append(s26).append(", colorAgpVeryLowPercentile2575=").append(s27).append(", colorAgpVeryLowPercentile50=").append(s28).append(", colorAgpVeryLowPercentile7595=").append(s29).append(", colorAgpGlucoseHighBase=").append(s30).append(", colorAgpGlucoseInRangeBase=").append(s31).append(", colorAgpGlucoseLowBase=").append(s32).append(", colorAgpGlucoseNoValueBase=").append(s33).append(", colorAgpGlucoseVeryHighBase=").append(s34).append(", colorAgpGlucoseVeryLowBase=").append(s35).append(")").toString();
    }
}
