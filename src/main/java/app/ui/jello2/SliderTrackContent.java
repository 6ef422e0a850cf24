/*
 * Keeps the arguments of a JelloButtonContent call, including a separate minimum width and height,
 * and repeats that call through a two-argument function over a Composer and an Integer. Each
 * invoke passes the stored values with the Composer it receives and returns Unit, and the Integer
 * is only cast. Unlike SliderStateContent, it has no ButtonType, no early skip and no replace
 * group around the call.
 */
package app.ui.jello2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.hoverable.y_2;

import kotlin.jvm.functions.Function0;

import app.picker.p_2;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.PaddingValues;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.shape.e_2;

import app.compose5.d_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SliderTrackContent implements Function2 {
    public final e_2 textStyle;
    public final boolean enabled;
    public final p_2 colors;
    public final y_2 border;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    /**
     * minWidth goes into the first size slot of JelloButtonContent and minHeight into the next
     * one; SliderStateContent repeats a single value in these two slots.
     */
    public final float minWidth;
    public final float minHeight;
    public final Function0 onClick;
    public final Modifier modifier;
    public final d_2 content;

    public SliderTrackContent(e_2 textStyle, boolean enabled, p_2 colors, y_2 border, PaddingValues contentPadding, MutableInteractionSource interactionSource, float minWidth, float minHeight, Function0 onClick, Modifier modifier, d_2 content, int changed) {
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.colors = colors;
        this.border = border;
        this.contentPadding = contentPadding;
        this.interactionSource = interactionSource;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.onClick = onClick;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags handed on are always RecomposeScopeImplKt.updateChangedFlags(1), whatever changed the constructor received.
        int x = RecomposeScopeImplKt.updateChangedFlags(1);
        JelloButtonKt.JelloButtonContent(this.textStyle, this.enabled, this.colors, this.border, this.contentPadding, this.interactionSource, this.minWidth, this.minHeight, this.onClick, this.modifier, this.content, composer, x);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
