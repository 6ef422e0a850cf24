/*
 * Captures every argument of one JelloText call and replays that call when invoked as a Function2
 * with a Composer and an Integer. The stored changed word gets bit 0 set, and both it and
 * defaultFlags pass through updateChangedFlags before the call. The Integer argument is unboxed
 * but its value goes unused.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import h1.r_2;

import h3.h_2;
import h3.n0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.style.k;
import app.style.l_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextContent implements Function2 {
    public final h_2 text;
    public final Modifier modifier;
    public final long color;
    public final l_2 fontStyle;
    public final k fontWeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Function1 onTextLayout;
    public final n0_2 style;
    public final int changed;
    public final int defaultFlags;

    /**
     * Arguments are stored by position: i is overflow, z softWrap, i2 maxLines, i3 minLines, i4
     * changed and i5 defaultFlags.
     */
    public TextContent(h_2 text, Modifier modifier, long j, l_2 fontStyle, k fontWeight, int i, boolean z, int i2, int i3, Function1 oneArgFunction, n0_2 style, int i4, int i5) {
        this.text = text;
        this.modifier = modifier;
        this.color = j;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.onTextLayout = oneArgFunction;
        this.style = style;
        this.changed = i4;
        this.defaultFlags = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the kept flags, so a changed of 4 is passed on as 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // defaultFlags is passed through unchanged apart from updateChangedFlags, with no bit
        // forced on.
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // obj must be a Composer, or the cast throws ClassCastException.
        JelloText.JelloText(this.text, this.modifier, this.color, this.fontStyle, this.fontWeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.style, (Composer) obj, flags, defaults);
        return Unit.INSTANCE;
    }
}
