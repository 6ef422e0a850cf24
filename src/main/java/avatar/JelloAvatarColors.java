/*
 * Immutable pair of packed long colors, one for the container and one for the content, compared by
 * value. equals checks both fields through LongValues.areEqual, hashCode mixes them as 31 ×
 * container hash + content hash, and toString formats each color through Color2.toString.
 */
package avatar;

import app.format.StringFormat;

import ui.draw.Color2;

import core.LongValues;

public final class JelloAvatarColors {
    public final long containerColor;
    public final long contentColor;

    public JelloAvatarColors(long j, long j2) {
        this.containerColor = j;
        this.contentColor = j2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JelloAvatarColors)) {
            return false;
        }
        JelloAvatarColors jelloAvatarColors = (JelloAvatarColors) obj;
        long localId = this.containerColor;
        long otherId = jelloAvatarColors.containerColor;
        boolean result = LongValues.areEqual(localId, otherId);
        if (!result) {
            return false;
        }
        localId = this.contentColor;
        otherId = jelloAvatarColors.contentColor;
        result = LongValues.areEqual(localId, otherId);
        if (!result) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, container 1 and content 2 give 31 × 1 + 2 = 33, because Long.hashCode of a
        // small non-negative long is the value itself.
        int firstHash = Long.hashCode(this.containerColor) * 31;
        return Long.hashCode(this.contentColor) + firstHash;
    }

    @Override
    public String toString() {
        long containerValue = this.containerColor;
        String containerStr = Color2.toString(containerValue);
        long contentValue = this.contentColor;
        String contentStr = Color2.toString(contentValue);
        return StringFormat.concat("JelloAvatarColors(containerColor=", containerStr, ", contentColor=", contentStr, ")");
    }

}
