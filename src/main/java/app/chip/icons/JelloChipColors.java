/*
 * Value holder for the seven color values a chip uses across its default, disabled, selected and
 * disabled-selected states. The colors are stored as raw longs and turned into readable text only
 * in toString, through Color2.describe. equals and hashCode both cover all seven fields, so two
 * instances built from the same values behave as equal keys.
 */
package app.chip.icons;

import app.flow.CommonHelpers;

import core.UnsignedLongs;

import hashing.BitUtils;

import text.StringFormat;

import ui.draw.Color2;

public final class JelloChipColors {
    public final long defaultContainerColor;
    public final long defaultContentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long selectedContainerColor;
    public final long selectedContentColor;
    public final long disabledSelectedContainerColor;

    /**
     * Arguments map to fields strictly by position, from defaultContainerColor first to
     * disabledSelectedContainerColor last. Because all seven are longs, swapping two arguments at
     * a call site still compiles.
     */
    public JelloChipColors(long j, long j2, long j3, long j4, long j5, long j6, long j7) {
        this.defaultContainerColor = j;
        this.defaultContentColor = j2;
        this.disabledContainerColor = j3;
        this.disabledContentColor = j4;
        this.selectedContainerColor = j5;
        this.selectedContentColor = j6;
        this.disabledSelectedContainerColor = j7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JelloChipColors)) {
            return false;
        }
        JelloChipColors jelloChipColors = (JelloChipColors) obj;
        int stable = Color2.STABLE;
        // Compares each field with UnsignedLongs.areEqual and stops at the first field that
        // differs.
        return UnsignedLongs.areEqual(this.defaultContainerColor, jelloChipColors.defaultContainerColor) && UnsignedLongs.areEqual(this.defaultContentColor, jelloChipColors.defaultContentColor) && UnsignedLongs.areEqual(this.disabledContainerColor, jelloChipColors.disabledContainerColor) && UnsignedLongs.areEqual(this.disabledContentColor, jelloChipColors.disabledContentColor) && UnsignedLongs.areEqual(this.selectedContainerColor, jelloChipColors.selectedContainerColor) && UnsignedLongs.areEqual(this.selectedContentColor, jelloChipColors.selectedContentColor) && UnsignedLongs.areEqual(this.disabledSelectedContainerColor, jelloChipColors.disabledSelectedContainerColor);
    }

    @Override
    public final int hashCode() {
        int i = Color2.STABLE;
        // Starts from the hash of defaultContainerColor times 31. It then folds the next five
        // colors in declaration order through BitUtils.mixHash, passing 31 each time, and adds the
        // hash of disabledSelectedContainerColor last. Every field that equals compares is
        // included, so equal objects hash alike.
        return Long.hashCode(this.disabledSelectedContainerColor) + BitUtils.mixHash(BitUtils.mixHash(BitUtils.mixHash(BitUtils.mixHash(BitUtils.mixHash(Long.hashCode(this.defaultContainerColor) * 31, this.defaultContentColor, 31), this.disabledContainerColor, 31), this.disabledContentColor, 31), this.selectedContainerColor, 31), this.selectedContentColor, 31);
    }

    @Override
    public final String toString() {
        // Builds text such as JelloChipColors(defaultContainerColor=..., ...,
        // disabledSelectedContainerColor=...) across three builder calls. Each label string
        // carries the separator and the name of the field that follows it, so the fields appear in
        // declaration order.
        StringBuilder builder = CommonHelpers.startBuilderWithFour("JelloChipColors(defaultContainerColor=", Color2.describe(this.defaultContainerColor), ", defaultContentColor=", Color2.describe(this.defaultContentColor), ", disabledContainerColor=");
        CommonHelpers.appendAll(builder, Color2.describe(this.disabledContainerColor), ", disabledContentColor=", Color2.describe(this.disabledContentColor), ", selectedContainerColor=");
        CommonHelpers.appendAll(builder, Color2.describe(this.selectedContainerColor), ", selectedContentColor=", Color2.describe(this.selectedContentColor), ", disabledSelectedContainerColor=");
        return StringFormat.finish(builder, Color2.describe(this.disabledSelectedContainerColor), ")");
    }
}
