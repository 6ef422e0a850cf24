/*
 * Immutable value describing one selection handle: which end it is, its packed position, which
 * side it anchors to, and whether it is visible. equals compares all four fields and hashCode
 * mixes the same four, so equal instances hash alike and can be used as semantics values or map
 * keys.
 */
package selection;

import com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy.SettingsUtils;

import geometry.AsyncActionParams;

import hashing.HashUtils;

import text.SelectionDirection;

public final class SelectionHandleInfo {
    public final SelectionDirection handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(SelectionDirection handle, long position, HandleAnchor anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo that = (SelectionHandleInfo) other;
        if (this.handle != that.handle) {
            return false;
        }
        // Positions are compared through AsyncActionParams.isEqual rather than plain long
        // equality.
        if (!AsyncActionParams.isEqual(this.position, that.position)) {
            return false;
        }
        if (this.anchor != that.anchor) {
            return false;
        }
        return this.visible == that.visible;
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier chain: the handle's hash times 31 is mixed with position, then
        // anchor is folded in, and visible is added last.
        int hash = HashUtils.mixLong(handle.hashCode() * 31, this.position, 31);
        hash = (this.anchor.hashCode() + hash) * 31;
        return Boolean.hashCode(this.visible) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=");
        sb.append(this.handle);
        sb.append(", position=");
        sb.append((Object) AsyncActionParams.asString(this.position));
        sb.append(", anchor=");
        sb.append(this.anchor);
        sb.append(", visible=");
        // Yields text such as "SelectionHandleInfo(handle=SelectionStart, position=...,
        // anchor=Left, visible=true)".
        return SettingsUtils.appendBoolAndChar(sb, this.visible, ')');
    }
}
