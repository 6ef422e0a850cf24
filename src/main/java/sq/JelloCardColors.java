/*
 * An immutable pair of packed long colors for a card, background and content. It has value
 * equality, a hash, and a readable string built from Color.asString.
 */
package sq;

import a1.StringFormat;

import ui.draw.Color;

import core.ULong;

public final class JelloCardColors {
    public final long backgroundColor;
    public final long contentColor;

    public JelloCardColors(long j, long j2) {
        this.backgroundColor = j;
        this.contentColor = j2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JelloCardColors)) {
            return false;
        }
        JelloCardColors jelloCardColors = (JelloCardColors) other;
        int i = Color.stableFlag;
        // Equal only when both colors match by ULong.areEqual. Null or any other type gives false.
        return ULong.areEqual(this.backgroundColor, jelloCardColors.backgroundColor) && ULong.areEqual(this.contentColor, jelloCardColors.contentColor);
    }

    public final int hashCode() {
        int i = Color.stableFlag;
        // Example: a background hash of 2 and a content hash of 5 give 2 * 31 + 5 = 67.
        return Long.hashCode(this.contentColor) + (Long.hashCode(this.backgroundColor) * 31);
    }

    public final String toString() {
        String colorString = Color.asString(this.backgroundColor);
        String contentColorString = Color.asString(this.contentColor);
        return StringFormat.concat("JelloCardColors(backgroundColor=", colorString, ", contentColor=", contentColorString, ")");
    }
}
