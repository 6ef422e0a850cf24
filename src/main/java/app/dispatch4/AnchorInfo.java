/*
 * Immutable value holding a selection direction, an integer offset and a selectable id, with
 * equality, hashing and a readable string built from all three fields.
 */
package app.dispatch4;

import events.bridge.HashCombiner;

public final class AnchorInfo {
    public final s3.SelectionDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(s3.SelectionDirection selectionDirection, int i, long j) {
        this.direction = selectionDirection;
        this.offset = i;
        this.selectableId = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo anchorInfo = (AnchorInfo) obj;
        // The direction is compared by reference, so only the identical direction object matches.
        if (this.direction != anchorInfo.direction) {
            return false;
        }
        if (this.offset != anchorInfo.offset) {
            return false;
        }
        return this.selectableId == anchorInfo.selectableId;
    }

    public final int hashCode() {
        // The hash draws on the same three fields that equals checks, so objects equal under
        // equals hash equally.
        int c = HashCombiner.c(this.offset, this.direction.hashCode() * 31, 31);
        return Long.hashCode(this.selectableId) + c;
    }

    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
    }
}
