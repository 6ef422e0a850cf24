/*
 * Reruns one of two chip slot composables with the arguments captured at construction. Tag 0 calls
 * JelloChipElements.Leading, and any other tag calls JelloChipElements.Trailing. Both branches
 * pass the same item, option, color and modifier and differ only in the target function.
 */
package app.jello.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.feature.support.q9_2;

import h1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class JelloChipLambda implements Function2 {
    public final q9_2 item;
    public final int option;
    public final long color;
    public final Modifier modifier;
    /**
     * Holds the change flags from the original call. invoke never passes them on as they are: it
     * first ORs in bit 0, then adjusts them with updateChangedFlags.
     */
    public final int changed;
    public final int tag;
    public JelloChipLambda(final q9_2 item, final int option, final long color, final Modifier modifier, final int changed, final int tag) {
        this.tag = tag;
        this.item = item;
        this.option = option;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object _int) {
        switch(this.tag) {
            case 0: {
                Composer leadingComposer = (Composer) composer;
                // With a changed value of 6, leadingFlags is 7 before updateChangedFlags adjusts
                // it.
                int leadingFlags = this.changed | 1;
                int updatedLeadingFlags = RecomposeScopeImplKt.updateChangedFlags(leadingFlags);
                JelloChipElements.Leading(this.item, this.option, this.color, this.modifier, leadingComposer, updatedLeadingFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer trailingComposer = (Composer)composer;
                int trailingFlags = this.changed | 1;
                int updatedTrailingFlags = RecomposeScopeImplKt.updateChangedFlags(trailingFlags);
                JelloChipElements.Trailing(this.item, this.option, this.color, this.modifier, trailingComposer, updatedTrailingFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
