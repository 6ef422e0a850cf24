/*
 * Immutable value holding five colors packed as long values: background, text, icon, and the
 * disabled text and icon variants. Equality, hashing and the text form all cover the same five
 * fields, so two instances with equal colors behave as one key.
 */
package app.compose.dialog;

import ui.draw.t_2;

import core.w_2;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor,
            long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        int ignored = t_2.m;
        // Compares the fields pair by pair through w_2.a, in the order background, text, icon,
        // disabled text, disabled icon, and stops at the first pair it rejects.
        return w_2.a(this.backgroundColor, contextMenuColors.backgroundColor)
                && w_2.a(this.textColor, contextMenuColors.textColor)
                && w_2.a(this.iconColor, contextMenuColors.iconColor)
                && w_2.a(this.disabledTextColor, contextMenuColors.disabledTextColor)
                && w_2.a(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        int ignored = t_2.m;
        // Starts from the background hash times 31, then folds in the text, icon and disabled-text
        // colors through v20.a_2.f, passing 31 at each step; the disabled icon hash is simply
        // added at the end.
        int hash = v20.a_2.f(v20.a_2.f(v20.a_2.f(Long.hashCode(this.backgroundColor) * 31, this.textColor, 31),
                this.iconColor, 31), this.disabledTextColor, 31);
        return Long.hashCode(this.disabledIconColor) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each a1.e_2.u call appends one color and then the label of the next field, so the last
        // color is appended separately through t_2.h, just before the closing parenthesis.
        a1.e_2.u(this.backgroundColor, ", textColor=", sb);
        a1.e_2.u(this.textColor, ", iconColor=", sb);
        a1.e_2.u(this.iconColor, ", disabledTextColor=", sb);
        a1.e_2.u(this.disabledTextColor, ", disabledIconColor=", sb);
        sb.append((Object) t_2.h(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
