/*
 * Captures every argument of one text composable call so that the call can be replayed later
 * through a two-argument function. The call goes either into invokeText or, for any other classId,
 * straight into JelloText.
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s3.l_2;

import app.ui.jellotext.JelloTextKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MeldaLioTextLambda implements Function2 {
    public final int classId;
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final l_2 fontWeight;
    public final s3.k fontFamily;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final kotlin.jvm.functions.Function1 onTextLayout;
    public final h3.m0_2 style;
    /**
     * changed, changed1 and defaults are integer flag values taken at construction and passed on
     * with the other arguments; only changed is altered, and only on the default path.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public MeldaLioTextLambda(String text, Modifier modifier, long color, l_2 fontWeight, s3.k fontFamily, int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, h3.m0_2 style, int changed, int changed1, int defaults, int classId) {
        this.classId = classId;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        int intValue;
        // Only 0 is special; every other classId takes the JelloText path.
        switch (this.classId) {
            case 0:
                // Flags are read only on this branch; the default branch ignores them and derives
                // its flags from the stored values.
                intValue = ((Integer) flags).intValue();
                return MeldaLioTextKt.invokeText(this.text, this.modifier, this.color, this.fontWeight, this.fontFamily, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, this.changed, this.changed1, this.defaults, (Composer) composer, intValue);
            default:
                // changed is first ORed with 1 and then passed through updateChangedFlags, so a
                // stored 6 enters as 7. changed1 passes through updateChangedFlags without the OR,
                // and defaults is passed raw.
                JelloTextKt.JelloText(this.text, this.modifier, this.color, this.fontWeight, this.fontFamily, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
                // Unit is returned because the JelloText call's value is not forwarded, which
                // keeps the Function2 contract of returning an Object.
                return Unit.INSTANCE;
        }
    }
}
