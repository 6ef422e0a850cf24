/*
 * Immutable pair of container and content colors, with field-wise equality, a 31-based hash and a
 * readable string form.
 */
package app.ui.theme2;

import core.ULong;

import strings.StringFormat;

import ui.draw.Color2;

public final class JelloContainerColors {
    public final long containerColor;
    public final long contentColor;

    /**
     * Argument order is container, then content; JelloContainerDefaults passes them in that order.
     */
    public JelloContainerColors(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JelloContainerColors)) {
            return false;
        }
        JelloContainerColors jelloContainerColors = (JelloContainerColors) other;
        int i = Color2.classMarker;
        // Both colors must match through ULong.areEqual, with the container checked first.
        return ULong.areEqual(this.containerColor, jelloContainerColors.containerColor) && ULong.areEqual(this.contentColor, jelloContainerColors.contentColor);
    }

    @Override
    public final int hashCode() {
        int i = Color2.classMarker;
        // Example: a container hash of 2 and a content hash of 5 give 2 * 31 + 5 = 67.
        return Long.hashCode(this.contentColor) + (Long.hashCode(this.containerColor) * 31);
    }

    @Override
    public final String toString() {
        long j = this.containerColor;
        return StringFormat.concat("JelloContainerColors(containerColor=", Color2.toColorString(j), ", contentColor=", Color2.toColorString(this.contentColor), ")");
    }
}
