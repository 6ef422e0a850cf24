/*
 * Immutable set of six long color values for an icon button: an enabled and a disabled value each
 * for container, content and border. equals, hashCode and toString each cover all six fields in
 * the same order, so two instances with matching values compare and print alike.
 */
package jello.colors;

import app.flow.d2_2;

import ui.draw.t_2;

import core.w_2;

public final class JelloIconButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long disabledBorderColor;

    public JelloIconButtonColors(long containerColor, long contentColor, long borderColor, long disabledContainerColor,
            long disabledContentColor, long disabledBorderColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.disabledBorderColor = disabledBorderColor;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference returns true at once; null or any other class returns false.
        if (this != o) {
            if (o instanceof JelloIconButtonColors) {
                JelloIconButtonColors other = (JelloIconButtonColors) o;
                long otherContainerColor = other.containerColor;
                int colorInit = t_2.m;
                // Every pair of matching fields must pass w_2.a for a true result, and the first
                // failing pair ends the check.
                if (w_2.a(containerColor, otherContainerColor) && w_2.a(contentColor, other.contentColor)
                        && w_2.a(borderColor, other.borderColor)
                        && w_2.a(disabledContainerColor, other.disabledContainerColor)
                        && w_2.a(disabledContentColor, other.disabledContentColor)
                        && w_2.a(disabledBorderColor, other.disabledBorderColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorInit = t_2.m;
        // Starts from Long.hashCode(containerColor) times 31, feeds contentColor through
        // disabledContentColor into nested v20.a_2.f calls with 31 each, and finally adds
        // Long.hashCode(disabledBorderColor).
        int partial = v20.a_2.f(v20.a_2.f(v20.a_2.f(v20.a_2.f(Long.hashCode(containerColor) * 31, contentColor, 31),
                borderColor, 31), disabledContainerColor, 31), disabledContentColor, 31);
        return Long.hashCode(this.disabledBorderColor) + partial;
    }

    @Override
    public final String toString() {
        String s = t_2.h(containerColor);
        String s1 = t_2.h(contentColor);
        String s2 = t_2.h(borderColor);
        String s3 = t_2.h(disabledContainerColor);
        String s4 = t_2.h(disabledContentColor);
        String s5 = t_2.h(disabledBorderColor);
        // Produces JelloIconButtonColors(containerColor=…, …, disabledBorderColor=…), with each
        // value formatted by t_2.h in field order.
        StringBuilder builder = d2_2.u("JelloIconButtonColors(containerColor=", s, ", contentColor=", s1,
                ", borderColor=");
        d2_2.B(builder, s2, ", disabledContainerColor=", s3, ", disabledContentColor=");
        return sa.e_2.k(builder, s4, ", disabledBorderColor=", s5, ")");
    }
}
