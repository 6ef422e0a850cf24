/*
 * Immutable record of a selection handle, holding its kind, packed position, anchor and
 * visibility, with value equality, hashing and a readable string.
 */
package app.dispatch4;

import com.meldalio.android.domain.DomainUtils;

public final class SelectionHandleInfo {
    public final q0.d0_2 handle;
    public final long position;
    /**
     * Compared by reference in equals, so only the same holder instance matches.
     */
    public final AnchorInfoHolder anchor;
    public final boolean visible;

    public SelectionHandleInfo(q0.d0_2 selectionHandleKind, long j, AnchorInfoHolder anchorInfoHolder, boolean z) {
        this.handle = selectionHandleKind;
        this.position = j;
        this.anchor = anchorInfoHolder;
        this.visible = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
        if (this.handle != selectionHandleInfo.handle) {
            return false;
        }
        // The positions are compared through a helper call rather than with ==; toString formats
        // the position through the same class.
        if (!d2.OffsetFormatter.b(this.position, selectionHandleInfo.position)) {
            return false;
        }
        return this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible;
    }

    public final int hashCode() {
        long j = this.position;
        // The hash folds in the handle, position, anchor and visibility in that order, with 31 as
        // the multiplier between steps, and covers every field that equals checks.
        return Boolean.hashCode(this.visible) + ((this.anchor.hashCode() + v20.BitUtils.f(this.handle.hashCode() * 31, j, 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=");
        sb.append(this.handle);
        sb.append(", position=");
        sb.append((Object) d2.OffsetFormatter.g(this.position));
        sb.append(", anchor=");
        sb.append(this.anchor);
        sb.append(", visible=");
        // The helper appends the visibility flag and the closing parenthesis, which finishes the
        // string.
        return DomainUtils.appendBooleanAndChar(sb, this.visible, ')');
    }
}
