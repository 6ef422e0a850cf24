/*
 * Bundles thirty-six long color values into an immutable value object with field-by-field
 * equality, hashing and a readable text form. The fields form five groups: five background values,
 * five foreground values, twenty percentile values (four for each of five bands) and six glucose
 * base values. equals, hashCode and toString each walk the fields in declaration order. A field
 * added or removed must be handled in the constructor and in all three methods together, or two
 * schemes that compare equal could hash or print differently. Nothing changes after construction.
 */
package app.ui.theme;

import com.google.crypto.tink.shaded.protobuf.s0_2;

import e2.Color2;

import ju.RelativeQuadTo;

import sa.StringBuilders;

import app.ui.util2.ComposableBlock;

/**
 * Every field is a final primitive long, so an instance cannot change once built and its hash code
 * stays the same for its whole life, which lets it serve as a map key.
 */
public final class AgpColorScheme {
    /**
     * Background values, one per band: High, InRange, Low, VeryHigh, VeryLow. The same five bands,
     * in the same alphabetical order, recur in the foreground, percentile and glucose base groups.
     */
    public final long agpBackgroundHigh;
    public final long agpBackgroundInRange;
    public final long agpBackgroundLow;
    public final long agpBackgroundVeryHigh;
    public final long agpBackgroundVeryLow;
    /**
     * Foreground values for the same five bands, in the same order as the background group above.
     */
    public final long agpForegroundHigh;
    public final long agpForegroundInRange;
    public final long agpForegroundLow;
    public final long agpForegroundVeryHigh;
    public final long agpForegroundVeryLow;
    /**
     * Each band has four percentile values whose names end in 0525, 2575, 50 and 7595. This block
     * of four is the High band.
     */
    public final long agpHighPercentile0525;
    public final long agpHighPercentile2575;
    public final long agpHighPercentile50;
    public final long agpHighPercentile7595;
    /**
     * The same four percentile suffixes for the InRange band.
     */
    public final long agpInRangePercentile0525;
    public final long agpInRangePercentile2575;
    public final long agpInRangePercentile50;
    public final long agpInRangePercentile7595;
    /**
     * The same four percentile suffixes for the Low band.
     */
    public final long agpLowPercentile0525;
    public final long agpLowPercentile2575;
    public final long agpLowPercentile50;
    public final long agpLowPercentile7595;
    /**
     * The same four percentile suffixes for the VeryHigh band.
     */
    public final long agpVeryHighPercentile0525;
    public final long agpVeryHighPercentile2575;
    public final long agpVeryHighPercentile50;
    public final long agpVeryHighPercentile7595;
    /**
     * The same four percentile suffixes for the VeryLow band, which closes the percentile group.
     */
    public final long agpVeryLowPercentile0525;
    public final long agpVeryLowPercentile2575;
    public final long agpVeryLowPercentile50;
    public final long agpVeryLowPercentile7595;
    /**
     * Six glucose base values: the five bands plus NoValue, which has no counterpart in the
     * background, foreground or percentile groups.
     */
    public final long agpGlucoseHighBase;
    public final long agpGlucoseInRangeBase;
    public final long agpGlucoseLowBase;
    public final long agpGlucoseNoValueBase;
    public final long agpGlucoseVeryHighBase;
    public final long agpGlucoseVeryLowBase;

    /**
     * Each parameter is stored in the field of the same name without any check, so any long is
     * accepted. All thirty-six parameters share the type long, so a caller that swaps two
     * arguments still compiles and silently swaps those two colors.
     */
    public AgpColorScheme(long agpBackgroundHigh, long agpBackgroundInRange, long agpBackgroundLow, long agpBackgroundVeryHigh, long agpBackgroundVeryLow, long agpForegroundHigh, long agpForegroundInRange, long agpForegroundLow, long agpForegroundVeryHigh, long agpForegroundVeryLow, long agpHighPercentile0525, long agpHighPercentile2575, long agpHighPercentile50, long agpHighPercentile7595, long agpInRangePercentile0525, long agpInRangePercentile2575, long agpInRangePercentile50, long agpInRangePercentile7595, long agpLowPercentile0525, long agpLowPercentile2575, long agpLowPercentile50, long agpLowPercentile7595, long agpVeryHighPercentile0525, long agpVeryHighPercentile2575, long agpVeryHighPercentile50, long agpVeryHighPercentile7595, long agpVeryLowPercentile0525, long agpVeryLowPercentile2575, long agpVeryLowPercentile50, long agpVeryLowPercentile7595, long agpGlucoseHighBase, long agpGlucoseInRangeBase, long agpGlucoseLowBase, long agpGlucoseNoValueBase, long agpGlucoseVeryHighBase, long agpGlucoseVeryLowBase) {
        this.agpBackgroundHigh = agpBackgroundHigh;
        this.agpBackgroundInRange = agpBackgroundInRange;
        this.agpBackgroundLow = agpBackgroundLow;
        this.agpBackgroundVeryHigh = agpBackgroundVeryHigh;
        this.agpBackgroundVeryLow = agpBackgroundVeryLow;
        this.agpForegroundHigh = agpForegroundHigh;
        this.agpForegroundInRange = agpForegroundInRange;
        this.agpForegroundLow = agpForegroundLow;
        this.agpForegroundVeryHigh = agpForegroundVeryHigh;
        this.agpForegroundVeryLow = agpForegroundVeryLow;
        this.agpHighPercentile0525 = agpHighPercentile0525;
        this.agpHighPercentile2575 = agpHighPercentile2575;
        this.agpHighPercentile50 = agpHighPercentile50;
        this.agpHighPercentile7595 = agpHighPercentile7595;
        this.agpInRangePercentile0525 = agpInRangePercentile0525;
        this.agpInRangePercentile2575 = agpInRangePercentile2575;
        this.agpInRangePercentile50 = agpInRangePercentile50;
        this.agpInRangePercentile7595 = agpInRangePercentile7595;
        this.agpLowPercentile0525 = agpLowPercentile0525;
        this.agpLowPercentile2575 = agpLowPercentile2575;
        this.agpLowPercentile50 = agpLowPercentile50;
        this.agpLowPercentile7595 = agpLowPercentile7595;
        this.agpVeryHighPercentile0525 = agpVeryHighPercentile0525;
        this.agpVeryHighPercentile2575 = agpVeryHighPercentile2575;
        this.agpVeryHighPercentile50 = agpVeryHighPercentile50;
        this.agpVeryHighPercentile7595 = agpVeryHighPercentile7595;
        this.agpVeryLowPercentile0525 = agpVeryLowPercentile0525;
        this.agpVeryLowPercentile2575 = agpVeryLowPercentile2575;
        this.agpVeryLowPercentile50 = agpVeryLowPercentile50;
        this.agpVeryLowPercentile7595 = agpVeryLowPercentile7595;
        this.agpGlucoseHighBase = agpGlucoseHighBase;
        this.agpGlucoseInRangeBase = agpGlucoseInRangeBase;
        this.agpGlucoseLowBase = agpGlucoseLowBase;
        this.agpGlucoseNoValueBase = agpGlucoseNoValueBase;
        this.agpGlucoseVeryHighBase = agpGlucoseVeryHighBase;
        this.agpGlucoseVeryLowBase = agpGlucoseVeryLowBase;
    }

    /**
     * Two schemes are equal when every one of the thirty-six field pairs passes
     * RelativeQuadTo.areEqual. An object compared with itself is equal without any field being
     * read.
     */
    @Override
    public final boolean equals(Object object) {
        // Identity skips every check and falls through to the final return true.
        if(this != object) {
            // null and objects of any other type fail the instanceof test, because instanceof is
            // false for null, and go to the else branch.
            if(object instanceof AgpColorScheme) {
                AgpColorScheme other = (AgpColorScheme)object;
                // The conditions are joined with OR, so evaluation stops at the first field pair
                // that differs, checked in declaration order. A new field needs a clause here, a
                // step in hashCode and a pair in toString, or equal schemes could hash
                // differently.
                if(!RelativeQuadTo.areEqual(this.agpBackgroundHigh, other.agpBackgroundHigh) || !RelativeQuadTo.areEqual(this.agpBackgroundInRange, other.agpBackgroundInRange) || !RelativeQuadTo.areEqual(this.agpBackgroundLow, other.agpBackgroundLow) || !RelativeQuadTo.areEqual(this.agpBackgroundVeryHigh, other.agpBackgroundVeryHigh) || !RelativeQuadTo.areEqual(this.agpBackgroundVeryLow, other.agpBackgroundVeryLow) || !RelativeQuadTo.areEqual(this.agpForegroundHigh, other.agpForegroundHigh) || !RelativeQuadTo.areEqual(this.agpForegroundInRange, other.agpForegroundInRange) || !RelativeQuadTo.areEqual(this.agpForegroundLow, other.agpForegroundLow) || !RelativeQuadTo.areEqual(this.agpForegroundVeryHigh, other.agpForegroundVeryHigh) || !RelativeQuadTo.areEqual(this.agpForegroundVeryLow, other.agpForegroundVeryLow) || !RelativeQuadTo.areEqual(this.agpHighPercentile0525, other.agpHighPercentile0525) || !RelativeQuadTo.areEqual(this.agpHighPercentile2575, other.agpHighPercentile2575) || !RelativeQuadTo.areEqual(this.agpHighPercentile50, other.agpHighPercentile50) || !RelativeQuadTo.areEqual(this.agpHighPercentile7595, other.agpHighPercentile7595) || !RelativeQuadTo.areEqual(this.agpInRangePercentile0525, other.agpInRangePercentile0525) || !RelativeQuadTo.areEqual(this.agpInRangePercentile2575, other.agpInRangePercentile2575) || !RelativeQuadTo.areEqual(this.agpInRangePercentile50, other.agpInRangePercentile50) || !RelativeQuadTo.areEqual(this.agpInRangePercentile7595, other.agpInRangePercentile7595) || !RelativeQuadTo.areEqual(this.agpLowPercentile0525, other.agpLowPercentile0525) || !RelativeQuadTo.areEqual(this.agpLowPercentile2575, other.agpLowPercentile2575) || !RelativeQuadTo.areEqual(this.agpLowPercentile50, other.agpLowPercentile50) || !RelativeQuadTo.areEqual(this.agpLowPercentile7595, other.agpLowPercentile7595) || !RelativeQuadTo.areEqual(this.agpVeryHighPercentile0525, other.agpVeryHighPercentile0525) || !RelativeQuadTo.areEqual(this.agpVeryHighPercentile2575, other.agpVeryHighPercentile2575) || !RelativeQuadTo.areEqual(this.agpVeryHighPercentile50, other.agpVeryHighPercentile50) || !RelativeQuadTo.areEqual(this.agpVeryHighPercentile7595, other.agpVeryHighPercentile7595) || !RelativeQuadTo.areEqual(this.agpVeryLowPercentile0525, other.agpVeryLowPercentile0525) || !RelativeQuadTo.areEqual(this.agpVeryLowPercentile2575, other.agpVeryLowPercentile2575) || !RelativeQuadTo.areEqual(this.agpVeryLowPercentile50, other.agpVeryLowPercentile50) || !RelativeQuadTo.areEqual(this.agpVeryLowPercentile7595, other.agpVeryLowPercentile7595) || !RelativeQuadTo.areEqual(this.agpGlucoseHighBase, other.agpGlucoseHighBase) || !RelativeQuadTo.areEqual(this.agpGlucoseInRangeBase, other.agpGlucoseInRangeBase) || !RelativeQuadTo.areEqual(this.agpGlucoseLowBase, other.agpGlucoseLowBase) || !RelativeQuadTo.areEqual(this.agpGlucoseNoValueBase, other.agpGlucoseNoValueBase) || !RelativeQuadTo.areEqual(this.agpGlucoseVeryHighBase, other.agpGlucoseVeryHighBase) || !RelativeQuadTo.areEqual(this.agpGlucoseVeryLowBase, other.agpGlucoseVeryLowBase)) {
                    // One return covers a mismatch in any of the thirty-six fields, so the caller
                    // cannot tell which field differed.
                    return false;
                }
            } else {
                // Reached for null and for any object that is not an AgpColorScheme.
                return false;
            }
        }

        // Reached either by identity or when no field pair differed.
        return true;
    }

    /**
     * Folds all thirty-six fields into one int in declaration order: the first field seeds the
     * result, the thirty-four middle fields pass through ComposableBlock.hashLong, and the last is
     * added at the end.
     */
    @Override
    public final int hashCode() {
        // Long.hashCode xors the upper and lower 32 bits of the value. For example, a field
        // holding 5 hashes to 5, and times 31 the seed becomes 155.
        int result = Long.hashCode(this.agpBackgroundHigh) * 31;
        // Each middle field goes to ComposableBlock.hashLong with the running result and the same
        // multiplier 31 the seed used. Only fields that equals also compares belong here: if a
        // field were hashed but not compared, two equal schemes could get different hash codes.
        result = ComposableBlock.hashLong(result, this.agpBackgroundInRange, 31);
        result = ComposableBlock.hashLong(result, this.agpBackgroundLow, 31);
        result = ComposableBlock.hashLong(result, this.agpBackgroundVeryHigh, 31);
        result = ComposableBlock.hashLong(result, this.agpBackgroundVeryLow, 31);
        result = ComposableBlock.hashLong(result, this.agpForegroundHigh, 31);
        result = ComposableBlock.hashLong(result, this.agpForegroundInRange, 31);
        result = ComposableBlock.hashLong(result, this.agpForegroundLow, 31);
        result = ComposableBlock.hashLong(result, this.agpForegroundVeryHigh, 31);
        result = ComposableBlock.hashLong(result, this.agpForegroundVeryLow, 31);
        result = ComposableBlock.hashLong(result, this.agpHighPercentile0525, 31);
        result = ComposableBlock.hashLong(result, this.agpHighPercentile2575, 31);
        result = ComposableBlock.hashLong(result, this.agpHighPercentile50, 31);
        result = ComposableBlock.hashLong(result, this.agpHighPercentile7595, 31);
        result = ComposableBlock.hashLong(result, this.agpInRangePercentile0525, 31);
        result = ComposableBlock.hashLong(result, this.agpInRangePercentile2575, 31);
        result = ComposableBlock.hashLong(result, this.agpInRangePercentile50, 31);
        result = ComposableBlock.hashLong(result, this.agpInRangePercentile7595, 31);
        result = ComposableBlock.hashLong(result, this.agpLowPercentile0525, 31);
        result = ComposableBlock.hashLong(result, this.agpLowPercentile2575, 31);
        result = ComposableBlock.hashLong(result, this.agpLowPercentile50, 31);
        result = ComposableBlock.hashLong(result, this.agpLowPercentile7595, 31);
        result = ComposableBlock.hashLong(result, this.agpVeryHighPercentile0525, 31);
        result = ComposableBlock.hashLong(result, this.agpVeryHighPercentile2575, 31);
        result = ComposableBlock.hashLong(result, this.agpVeryHighPercentile50, 31);
        result = ComposableBlock.hashLong(result, this.agpVeryHighPercentile7595, 31);
        result = ComposableBlock.hashLong(result, this.agpVeryLowPercentile0525, 31);
        result = ComposableBlock.hashLong(result, this.agpVeryLowPercentile2575, 31);
        result = ComposableBlock.hashLong(result, this.agpVeryLowPercentile50, 31);
        result = ComposableBlock.hashLong(result, this.agpVeryLowPercentile7595, 31);
        result = ComposableBlock.hashLong(result, this.agpGlucoseHighBase, 31);
        result = ComposableBlock.hashLong(result, this.agpGlucoseInRangeBase, 31);
        result = ComposableBlock.hashLong(result, this.agpGlucoseLowBase, 31);
        result = ComposableBlock.hashLong(result, this.agpGlucoseNoValueBase, 31);
        result = ComposableBlock.hashLong(result, this.agpGlucoseVeryHighBase, 31);
        // The last field is added without another multiply by 31. int overflow anywhere in the
        // chain wraps around, which Java defines, so large color values never throw.
        return Long.hashCode(this.agpGlucoseVeryLowBase) + result;
    }

    /**
     * Formats every field through Color2.toColorString, then joins labels and values into a single
     * line of the form AgpColorScheme(colorAgpBackgroundHigh=..., ...,
     * colorAgpGlucoseVeryLowBase=...).
     */
    @Override
    public final String toString() {
        // All thirty-six strings are computed first. Appending them afterwards keeps the builder
        // calls free of formatting work.
        String backgroundHigh = Color2.toColorString(this.agpBackgroundHigh);
        String backgroundInRange = Color2.toColorString(this.agpBackgroundInRange);
        String backgroundLow = Color2.toColorString(this.agpBackgroundLow);
        String backgroundVeryHigh = Color2.toColorString(this.agpBackgroundVeryHigh);
        String backgroundVeryLow = Color2.toColorString(this.agpBackgroundVeryLow);
        String foregroundHigh = Color2.toColorString(this.agpForegroundHigh);
        String foregroundInRange = Color2.toColorString(this.agpForegroundInRange);
        String foregroundLow = Color2.toColorString(this.agpForegroundLow);
        String foregroundVeryHigh = Color2.toColorString(this.agpForegroundVeryHigh);
        String foregroundVeryLow = Color2.toColorString(this.agpForegroundVeryLow);
        String highPercentile0525 = Color2.toColorString(this.agpHighPercentile0525);
        String highPercentile2575 = Color2.toColorString(this.agpHighPercentile2575);
        String highPercentile50 = Color2.toColorString(this.agpHighPercentile50);
        String highPercentile7595 = Color2.toColorString(this.agpHighPercentile7595);
        String inRangePercentile0525 = Color2.toColorString(this.agpInRangePercentile0525);
        String inRangePercentile2575 = Color2.toColorString(this.agpInRangePercentile2575);
        String inRangePercentile50 = Color2.toColorString(this.agpInRangePercentile50);
        String inRangePercentile7595 = Color2.toColorString(this.agpInRangePercentile7595);
        String lowPercentile0525 = Color2.toColorString(this.agpLowPercentile0525);
        String lowPercentile2575 = Color2.toColorString(this.agpLowPercentile2575);
        String lowPercentile50 = Color2.toColorString(this.agpLowPercentile50);
        String lowPercentile7595 = Color2.toColorString(this.agpLowPercentile7595);
        String veryHighPercentile0525 = Color2.toColorString(this.agpVeryHighPercentile0525);
        String veryHighPercentile2575 = Color2.toColorString(this.agpVeryHighPercentile2575);
        String veryHighPercentile50 = Color2.toColorString(this.agpVeryHighPercentile50);
        String veryHighPercentile7595 = Color2.toColorString(this.agpVeryHighPercentile7595);
        String veryLowPercentile0525 = Color2.toColorString(this.agpVeryLowPercentile0525);
        String veryLowPercentile2575 = Color2.toColorString(this.agpVeryLowPercentile2575);
        String veryLowPercentile50 = Color2.toColorString(this.agpVeryLowPercentile50);
        String veryLowPercentile7595 = Color2.toColorString(this.agpVeryLowPercentile7595);
        String glucoseHighBase = Color2.toColorString(this.agpGlucoseHighBase);
        String glucoseInRangeBase = Color2.toColorString(this.agpGlucoseInRangeBase);
        String glucoseLowBase = Color2.toColorString(this.agpGlucoseLowBase);
        String glucoseNoValueBase = Color2.toColorString(this.agpGlucoseNoValueBase);
        String glucoseVeryHighBase = Color2.toColorString(this.agpGlucoseVeryHighBase);
        String glucoseVeryLowBase = Color2.toColorString(this.agpGlucoseVeryLowBase);
        // Each label carries a color prefix that the field name lacks; for example, field
        // agpBackgroundHigh prints as colorAgpBackgroundHigh, so a search by field name will not
        // match the printed text. s0_2.u opens the builder with the class label and the first two
        // value pairs, and ends on the label whose value comes next.
        StringBuilder builder = s0_2.u("AgpColorScheme(colorAgpBackgroundHigh=", backgroundHigh, ", colorAgpBackgroundInRange=", backgroundInRange,
                ", colorAgpBackgroundLow=");
        // Each s0_2.B call takes the builder, then alternates value and label, and ends on a label
        // whose value opens the next call. Inserting a field therefore changes two neighbouring
        // calls, not one.
        s0_2.B(builder, backgroundLow, ", colorAgpBackgroundVeryHigh=", backgroundVeryHigh, ", colorAgpBackgroundVeryLow=");
        s0_2.B(builder, backgroundVeryLow, ", colorAgpForegroundHigh=", foregroundHigh, ", colorAgpForegroundInRange=");
        s0_2.B(builder, foregroundInRange, ", colorAgpForegroundLow=", foregroundLow, ", colorAgpForegroundVeryHigh=");
        s0_2.B(builder, foregroundVeryHigh, ", colorAgpForegroundVeryLow=", foregroundVeryLow, ", colorAgpHighPercentile0525=");
        s0_2.B(builder, highPercentile0525, ", colorAgpHighPercentile2575=", highPercentile2575, ", colorAgpHighPercentile50=");
        s0_2.B(builder, highPercentile50, ", colorAgpHighPercentile7595=", highPercentile7595, ", colorAgpInRangePercentile0525=");
        s0_2.B(builder, inRangePercentile0525, ", colorAgpInRangePercentile2575=", inRangePercentile2575, ", colorAgpInRangePercentile50=");
        s0_2.B(builder, inRangePercentile50, ", colorAgpInRangePercentile7595=", inRangePercentile7595, ", colorAgpLowPercentile0525=");
        s0_2.B(builder, lowPercentile0525, ", colorAgpLowPercentile2575=", lowPercentile2575, ", colorAgpLowPercentile50=");
        s0_2.B(builder, lowPercentile50, ", colorAgpLowPercentile7595=", lowPercentile7595, ", colorAgpVeryHighPercentile0525=");
        s0_2.B(builder, veryHighPercentile0525, ", colorAgpVeryHighPercentile2575=", veryHighPercentile2575, ", colorAgpVeryHighPercentile50=");
        s0_2.B(builder, veryHighPercentile50, ", colorAgpVeryHighPercentile7595=", veryHighPercentile7595, ", colorAgpVeryLowPercentile0525=");
        s0_2.B(builder, veryLowPercentile0525, ", colorAgpVeryLowPercentile2575=", veryLowPercentile2575, ", colorAgpVeryLowPercentile50=");
        s0_2.B(builder, veryLowPercentile50, ", colorAgpVeryLowPercentile7595=", veryLowPercentile7595, ", colorAgpGlucoseHighBase=");
        s0_2.B(builder, glucoseHighBase, ", colorAgpGlucoseInRangeBase=", glucoseInRangeBase, ", colorAgpGlucoseLowBase=");
        s0_2.B(builder, glucoseLowBase, ", colorAgpGlucoseNoValueBase=", glucoseNoValueBase, ", colorAgpGlucoseVeryHighBase=");
        // finishToString writes the last two value pairs and the closing parenthesis, then returns
        // the finished String.
        return StringBuilders.finishToString(builder, glucoseVeryHighBase, ", colorAgpGlucoseVeryLowBase=", glucoseVeryLowBase, ")");
    }
}
