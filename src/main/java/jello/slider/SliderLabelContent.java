/*
 * Captures the arguments of a single-thumb ComposableSheet.Slider call, whose value is a float,
 * and repeats that call through a two-argument function over a Composer and an Integer. Each
 * invoke copies the fields into locals, passes them with the given Composer and returns Unit, and
 * the Integer is only cast. It keeps only one flag mask, and that mask gets its low bit set before
 * updateChangedFlags runs.
 */
package jello.slider;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import cv.q_2;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import app.dispatch6.r_2;

import iv.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sheet.ComposableSheet;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SliderLabelContent implements Function2 {
    public final float value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final f_2 valueRange;
    public final boolean enabled;
    public final int steps;
    public final q_2 thumb;
    public final MutableInteractionSource interactionSource;
    public final Function0 onValueChangeFinished;
    /**
     * These are the flag bits from the original call; a stored 0 reaches Slider as
     * updateChangedFlags(1).
     */
    public final int changed;

    public SliderLabelContent(float value, Function1 onValueChange, Modifier modifier, f_2 valueRange, boolean enabled, int steps, q_2 thumb, MutableInteractionSource interactionSource, Function0 onValueChangeFinished, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.valueRange = valueRange;
        this.enabled = enabled;
        this.steps = steps;
        this.thumb = thumb;
        this.interactionSource = interactionSource;
        this.onValueChangeFinished = onValueChangeFinished;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        float value = this.value;
        Function1 onValueChange = this.onValueChange;
        Modifier modifier = this.modifier;
        f_2 valueRange = this.valueRange;
        boolean enabled = this.enabled;
        int steps = this.steps;
        q_2 thumb = this.thumb;
        MutableInteractionSource interactionSource = this.interactionSource;
        Function0 onValueChangeFinished = this.onValueChangeFinished;
        // ORing in 1 sets bit 0, the force bit in Compose's flag layout, whatever value was
        // stored.
        int x = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableSheet.Slider(value, onValueChange, modifier, valueRange, enabled, steps, thumb, interactionSource, onValueChangeFinished, composer, x);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
