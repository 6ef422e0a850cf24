/*
 * Captures the arguments of one UiHelpers.BadgeWithText call and runs it when invoked with a
 * composer. invoke ignores its second argument, sets bit 0 on the stored flags and passes them
 * through updateChangedFlags. It then calls BadgeWithText and returns Unit.
 */
package app.jello.badge;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import h1.r_2;

import app.ui.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class JelloBadgeContent
        implements Function2 {
    public final int kind;
    public final Modifier modifier;

    public final boolean enabled;
    public final boolean selected;
    public final int style;
    public final int flags;
    public JelloBadgeContent(final int kind, final Modifier modifier, final boolean enabled, final boolean selected, final int style, final int changed) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.style = style;
        this.flags = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The argument order differs from the constructor's: kind moves from first to fourth,
        // after modifier, enabled and selected.
        UiHelpers.BadgeWithText(this.modifier, this.enabled, this.selected, this.kind, this.style, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
