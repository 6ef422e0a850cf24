/*
 * Keeps the arguments of a Slider2.renderThumb call and repeats that call through a two-argument
 * function over a Composer and an Integer. Each invoke copies the fields into locals, hands them
 * on with the Composer it receives and returns Unit, and the Integer is only cast. The stored
 * float value, interaction source, colors, enabled flag, thumb and modifier go to renderThumb in
 * that order, ahead of the composer.
 */
package jello.slider;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import cv.q_2;

import app.picker.h7_2;

import androidx.compose.foundation.interaction.MutableInteractionSource;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SliderThumbContent implements Function2 {
    public final float value;
    public final MutableInteractionSource interactionSource;
    public final h7_2 colors;
    public final boolean enabled;
    public final q_2 thumb;
    public final Modifier modifier;
    public final int defaults;

    public SliderThumbContent(float value, MutableInteractionSource interactionSource, h7_2 colors, boolean enabled, q_2 thumb, Modifier modifier, int changed, int defaults) {
        this.value = value;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.enabled = enabled;
        this.thumb = thumb;
        this.modifier = modifier;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        float value = this.value;
        MutableInteractionSource interactionSource = this.interactionSource;
        h7_2 colors = this.colors;
        boolean enabled = this.enabled;
        q_2 thumb = this.thumb;
        Modifier modifier = this.modifier;
        // The flags handed on are always RecomposeScopeImplKt.updateChangedFlags(1), whatever changed the constructor received.
        // defaults passes through as stored.
        int x = RecomposeScopeImplKt.updateChangedFlags(1);
        int defaults = this.defaults;
        Slider2.renderThumb(value, interactionSource, colors, enabled, thumb, modifier, composer, x, defaults);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
