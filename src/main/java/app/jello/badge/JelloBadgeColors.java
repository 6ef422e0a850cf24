/*
 * Holds six colors as long values: the container, content and border colors for the enabled state,
 * and the same three for the disabled state. All fields are final primitives, so an instance never
 * changes after construction. equals requires x_2.a to return true for each of the six field
 * pairs. hashCode folds the six Long hashes together with a multiply-by-31 chain, and toString
 * formats each value through t_2.h.
 */
package app.jello.badge;

import e2.t_2;

import ju.x_2;

public final class JelloBadgeColors {
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long disabledBorderColor;

    public JelloBadgeColors(final long containerColor, final long contentColor, final long borderColor, final long disabledContainerColor, final long disabledContentColor, final long disabledBorderColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.disabledBorderColor = disabledBorderColor;
    }

    @Override
    public boolean equals(final Object other) {
        // The same reference returns true at once. Otherwise, an argument that is not a
        // JelloBadgeColors, or any field pair that fails, falls through to the single false below.
        if (this != other) {
            if (other instanceof JelloBadgeColors) {
                final JelloBadgeColors that = (JelloBadgeColors) other;
                // Fields are checked in declaration order, and the first pair that fails ends the
                // chain without checking the rest.
                if (x_2.a(this.containerColor, that.containerColor)) {
                    if (x_2.a(this.contentColor, that.contentColor)) {
                        if (x_2.a(this.borderColor, that.borderColor)) {
                            if (x_2.a(this.disabledContainerColor, that.disabledContainerColor)) {
                                if (x_2.a(this.disabledContentColor, that.disabledContentColor)) {
                                    if (x_2.a(this.disabledBorderColor, that.disabledBorderColor)) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's Long hash, in the
        // same field order that equals uses. Because equal fields give equal terms, equal
        // instances get equal hashes. Int overflow just wraps. For example, if the first two field
        // hashes are 1 and 2, the running value is 1*31+2 = 33 before the border hash is added.
        int result = Long.hashCode(this.containerColor);
        final int shifted1 = result * 31;
        final int contentHash = Long.hashCode(this.contentColor);
        result = shifted1 + contentHash;
        final int shifted2 = result * 31;
        final int borderHash = Long.hashCode(this.borderColor);
        result = shifted2 + borderHash;
        final int shifted3 = result * 31;
        final int disabledContainerHash = Long.hashCode(this.disabledContainerColor);
        result = shifted3 + disabledContainerHash;
        final int shifted4 = result * 31;
        final int disabledContentHash = Long.hashCode(this.disabledContentColor);
        result = shifted4 + disabledContentHash;
        final int shifted5 = result * 31;
        final int disabledBorderHash = Long.hashCode(this.disabledBorderColor);
        return shifted5 + disabledBorderHash;
    }

    public String toString() {
        // Each of the six values goes through the same t_2.h call. The fields are then joined in
        // declaration order between "JelloBadgeColors(" and ")".
        final String str1 = t_2.h(this.containerColor);
        final String str2 = t_2.h(this.contentColor);
        final String str3 = t_2.h(this.borderColor);
        final String str4 = t_2.h(this.disabledContainerColor);
        final String str5 = t_2.h(this.disabledContentColor);
        final String str6 = t_2.h(this.disabledBorderColor);
        return "JelloBadgeColors(containerColor=" + str1 + ", contentColor=" + str2 + ", borderColor=" + str3 + ", disabledContainerColor=" + str4 + ", disabledContentColor=" + str5 + ", disabledBorderColor=" + str6 + ")";
    }
}
