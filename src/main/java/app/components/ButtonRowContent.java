/*
 * Packages the arguments for one ButtonRowKt.ButtonRow call as a two-argument function that takes
 * a composer. The constructor captures the label, enabled state, interaction source, two text and
 * style pairs, modifier, two indexes and the caller's changed flags. invoke forwards them with the
 * given composer to ButtonRow and returns Unit.
 */
package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compat.ButtonRowKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;


import app.buttons.ButtonColorSet;

import z.l1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonRowContent
        implements Function2 {
    public final String label;
    public final boolean enabled;
    public final MutableInteractionSource padding;
    public final ButtonColorSet primaryText;
    public final l1_2 primaryStyle;
    public final ButtonColorSet secondaryText;
    public final l1_2 secondaryStyle;
    public final Modifier modifier;
    public final int firstIndex;
    public final int secondIndex;
    public final int flags;

    /**
     * The changed argument is stored as flags. Every other argument is kept exactly as passed,
     * with no null or range checks.
     */
    public ButtonRowContent(final String label, final boolean enabled, final MutableInteractionSource padding, final ButtonColorSet primaryText, final l1_2 primaryStyle, final ButtonColorSet secondaryText, final l1_2 secondaryStyle, final Modifier modifier, final int firstIndex, final int secondIndex, final int changed) {
        this.label = label;
        this.enabled = enabled;
        this.padding = padding;
        this.primaryText = primaryText;
        this.primaryStyle = primaryStyle;
        this.secondaryText = secondaryText;
        this.secondaryStyle = secondaryStyle;
        this.modifier = modifier;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.flags = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // Passes the stored flags with bit 0 set through updateChangedFlags. The changedArg given to invoke is
        // ignored.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The argument order must match ButtonRow's parameter list: the stored fields in
        // constructor order, then the composer and the updated flags last.
        ButtonRowKt.ButtonRow(this.label, this.enabled, this.padding, this.primaryText, this.primaryStyle, this.secondaryText, this.secondaryStyle, this.modifier, this.firstIndex, this.secondIndex, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
