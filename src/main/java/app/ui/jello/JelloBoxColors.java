/*
 * Immutable pair of packed color values for a box background and border, compared, hashed and
 * printed field by field.
 */
package app.ui.jello;

import core.ULong;

import strings.StringFormat;

import ui.draw.Color2;

public final class JelloBoxColors {
    public final long backgroundColor;
    public final long borderColor;

    public JelloBoxColors(long j, long j2) {
        this.backgroundColor = j;
        this.borderColor = j2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JelloBoxColors)) {
            return false;
        }
        JelloBoxColors jelloBoxColors = (JelloBoxColors) other;
        int i = Color2.classMarker;
        // Compares each packed color through ULong.areEqual, background first.
        return ULong.areEqual(this.backgroundColor, jelloBoxColors.backgroundColor) && ULong.areEqual(this.borderColor, jelloBoxColors.borderColor);
    }

    @Override
    public final int hashCode() {
        int i = Color2.classMarker;
        // Hash is background hash * 31 + border hash; for example, hashes 2 and 5 give 67.
        return Long.hashCode(this.borderColor) + (Long.hashCode(this.backgroundColor) * 31);
    }

    @Override
    public final String toString() {
        long j = this.backgroundColor;
        // Renders colors through Color2.toColorString rather than as raw numbers.
        return StringFormat.concat("JelloBoxColors(backgroundColor=", Color2.toColorString(j), ", borderColor=", Color2.toColorString(this.borderColor), ")");
    }
}
