/*
 * Captures every argument of one JelloContentWrapper.content call so the call can be repeated
 * later as a Function2 of a Composer and an Integer. invoke only casts the Integer and calls
 * getClass on it, so a null or non-Integer second argument throws before any drawing happens. It
 * forces bit 0 of changedFlags, runs both flag words through
 * RecomposeScopeImplKt.updateChangedFlags, and forwards the stored values to content with the
 * composer. It returns Unit.
 */
package app.ui.navigationbar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import h0.s2_2;

import app.dispatch6.r_2;

import jello.JelloContentWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import styling.ButtonShape;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentComposable implements Function2 {
    public final Function3 infoProvider;
    public final boolean isError;
    public final boolean visible;
    public final long backgroundColor;
    public final long contentColor;
    public final ButtonShape shape;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 bottomContent;
    public final Function0 colors;
    public final s2_2 stateHolder;

    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Field declaration order differs from this parameter order: z is enabled, function2 and
     * function22 are leadingContent and trailingContent, and function23 is bottomContent.
     */
    public ContentComposable(s2_2 stateHolder, boolean z, Function2 function2, Function2 function22, Function0 colors, Modifier modifier, Function2 function23, Function3 infoProvider, boolean z2, boolean z3, long j, long j2, ButtonShape buttonShape, int i, int i2) {

        this.stateHolder = stateHolder;
        this.enabled = z;
        this.leadingContent = function2;
        this.trailingContent = function22;
        this.colors = colors;
        this.modifier = modifier;
        this.bottomContent = function23;
        this.infoProvider = infoProvider;
        this.isError = z2;
        this.visible = z3;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.shape = buttonShape;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changedFlags gets bit 0 set, e.g. 4 becomes 5 before the update; defaultFlags below
        // goes through updateChangedFlags without that bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // Arguments follow the constructor's parameter order, with the composer and the two
        // updated flag words appended after shape, so reordering fields or parameters must keep
        // this call matching content's signature.
        JelloContentWrapper.content(this.stateHolder, this.enabled, this.leadingContent, this.trailingContent, this.colors, this.modifier, this.bottomContent, this.infoProvider, this.isError, this.visible, this.backgroundColor, this.contentColor, this.shape, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
