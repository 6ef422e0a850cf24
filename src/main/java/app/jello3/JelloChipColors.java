/*
 * Holds seven long color values for a chip. They cover the container in the default, disabled,
 * selected and disabled-selected states, and the content in the first three. equals compares all
 * seven pairs, hashCode folds all seven into one int, and toString prints each one after passing
 * it through t_2.h.
 */
package app.jello3;

import app.text.y_2;

import com.google.crypto.tink.shaded.protobuf.s0_2;

import e2.t_2;

import ju.x_2;

import app.ui.util2.d_2;

public final class JelloChipColors {
    /**
     * The fields are declared in a different order from the constructor parameters. Only the
     * constructor order, with disabledSelectedContainerColor last, matters when creating
     * instances.
     */
    public final long defaultContainerColor;
    public final long defaultContentColor;
    public final long disabledContainerColor;
    public final long disabledSelectedContainerColor;
    public final long disabledContentColor;
    public final long selectedContainerColor;
    public final long selectedContentColor;
    /**
     * All seven parameters are longs, so swapping two of them compiles without error and mixes up
     * colors. Callers must keep this order.
     */
    public JelloChipColors(
            final long defaultContainerColor,
            final long defaultContentColor,
            final long disabledContainerColor,
            final long disabledContentColor,
            final long selectedContainerColor,
            final long selectedContentColor,
            final long disabledSelectedContainerColor
    ) {
        this.defaultContainerColor = defaultContainerColor;
        this.defaultContentColor = defaultContentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.selectedContainerColor = selectedContainerColor;
        this.selectedContentColor = selectedContentColor;
        this.disabledSelectedContainerColor = disabledSelectedContainerColor;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference short-circuits to true without comparing any field.
        if (other != this) {
            if (other instanceof JelloChipColors) {
                JelloChipColors some = (JelloChipColors) other;
                // x_2.a must hold for every one of the seven pairs. A full match leaves this
                // branch empty and falls through to the return true below, and any failing pair
                // returns false.
                if (x_2.a(defaultContainerColor, some.defaultContainerColor) &&
                        x_2.a(defaultContentColor, some.defaultContentColor) &&
                        x_2.a(disabledContainerColor, some.disabledContainerColor) &&
                        x_2.a(disabledContentColor, some.disabledContentColor) &&
                        x_2.a(selectedContainerColor, some.selectedContainerColor) &&
                        x_2.a(selectedContentColor, some.selectedContentColor) &&
                        x_2.a(disabledSelectedContainerColor, some.disabledSelectedContainerColor)
                ) {
                } else {
                    return false;
                }
            } else {
                // Null, or any object that is not a JelloChipColors, lands here.
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(defaultContainerColor) times 31, then feeds the next five
        // colors through d_2.f with 31 in constructor order. Finally it adds Long.hashCode of
        // disabledSelectedContainerColor without a multiplier. Long.hashCode(x) is (int)(x ^ (x
        // >>> 32)), so a defaultContainerColor of 5 gives a starting value of 155.
        return d_2.f(
                d_2.f(
                        d_2.f(
                                d_2.f(
                                        d_2.f(
                                                Long.hashCode(defaultContainerColor) * 31,
                                                defaultContentColor,
                                                31
                                        ),
                                        disabledContainerColor,
                                        31
                                ),
                                disabledContentColor,
                                31
                        ),
                        selectedContainerColor,
                        31
                ),
                selectedContentColor,
                31
        ) + Long.hashCode(disabledSelectedContainerColor);
    }

    @Override
    public final String toString() {
        // Each color becomes a string through t_2.h first, in constructor order.
        final String defaultContainerColorString = t_2.h(defaultContainerColor);
        final String defaultContentColorString = t_2.h(defaultContentColor);
        final String disabledContainerColorString = t_2.h(disabledContainerColor);
        final String disabledContentColorString = t_2.h(disabledContentColor);
        final String selectedContainerColorString = t_2.h(selectedContainerColor);
        final String selectedContentColorString = t_2.h(selectedContentColor);
        final String disabledSelectedContainerColorString = t_2.h(disabledSelectedContainerColor);
        // The label literals and the seven strings alternate in constructor order, giving
        // JelloChipColors(defaultContainerColor=..., ..., disabledSelectedContainerColor=...) with
        // the closing parenthesis added last.
        StringBuilder builderInString = s0_2.u(
                "JelloChipColors(defaultContainerColor=",
                defaultContainerColorString,
                ", defaultContentColor=",
                defaultContentColorString,
                ", disabledContainerColor="
        );
        s0_2.B(builderInString, disabledContainerColorString, ", disabledContentColor=", disabledContentColorString, ", selectedContainerColor=");
        s0_2.B(builderInString, selectedContainerColorString, ", selectedContentColor=", selectedContentColorString, ", disabledSelectedContainerColor=");
        return y_2.r(builderInString, disabledSelectedContainerColorString, ")");
    }
}
