/*
 * Stores every argument of a JelloButton call so the call can be made again through a two-argument
 * function that takes a Composer and an Integer. Each invoke repeats the call with the stored
 * values and the Composer it is given, then returns Unit. The stored changed mask is adjusted
 * before each call, while defaults is handed on as it is. The incoming Integer is cast and
 * otherwise never read.
 */
package app.ui.jello2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.theme2.JelloContainerColors;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import app.dispatch6.r_2;

import icon.IconData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PredictionSliderContent implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    public final boolean fullWidth;
    public final JelloContainerColors colors;
    public final ButtonType type;
    public final IconData leadingIcon;
    public final IconData trailingIcon;
    public final MutableInteractionSource interactionSource;
    /**
     * These are the flag bits recorded for the original call; invoke ORs in bit 0 before passing
     * them on.
     */
    public final int changed;
    public final int defaults;

    public PredictionSliderContent(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean loading, boolean fullWidth, JelloContainerColors colors, ButtonType type, IconData leadingIcon, IconData trailingIcon, MutableInteractionSource interactionSource, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.fullWidth = fullWidth;
        this.colors = colors;
        this.type = type;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changed | 1 sets the low bit, which the Compose runtime reads as a forced call, and only
        // then does updateChangedFlags run. A stored 0 goes in as 1, and a stored 6 goes in as 7.
        JelloButtonKt.JelloButton(this.text, this.onClick, this.modifier, this.enabled, this.loading, this.fullWidth, this.colors, this.type, this.leadingIcon, this.trailingIcon, this.interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
