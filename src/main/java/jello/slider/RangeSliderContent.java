/*
 * Holds every argument of a RangeSlider call and, as a two-argument function over a Composer and
 * an Integer, makes that call again with the Composer it is given.
 * RangeSliderComponents.RangeSlider stores one of these on its restart scope after each run. The
 * Integer is only cast; the flags come from the two masks captured with the original call.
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
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RangeSliderContent implements Function2 {
    public final f_2 value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final f_2 valueRange;
    public final boolean enabled;
    public final int steps;
    public final q_2 startThumb;
    public final q_2 endThumb;
    public final MutableInteractionSource startInteractionSource;
    public final MutableInteractionSource endInteractionSource;
    public final Function0 onValueChangeFinished;
    public final int changed;
    public final int changed1;

    public RangeSliderContent(f_2 value, Function1 onValueChange, Modifier modifier, f_2 valueRange, boolean enabled, int steps, q_2 startThumb, q_2 endThumb, MutableInteractionSource startInteractionSource, MutableInteractionSource endInteractionSource, Function0 onValueChangeFinished, int changed, int changed1) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.valueRange = valueRange;
        this.enabled = enabled;
        this.steps = steps;
        this.startThumb = startThumb;
        this.endThumb = endThumb;
        this.startInteractionSource = startInteractionSource;
        this.endInteractionSource = endInteractionSource;
        this.onValueChangeFinished = onValueChangeFinished;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first mask has the low bit ORed in, because bit 0 of changed is where
        // RangeSlider looks for a forced call; changed1 goes through updateChangedFlags as stored.
        // For example, stored masks 0 and 0 go in as updateChangedFlags(1) and
        // updateChangedFlags(0).
        RangeSliderComponents.RangeSlider(this.value, this.onValueChange, this.modifier, this.valueRange, this.enabled, this.steps, this.startThumb, this.endThumb, this.startInteractionSource, this.endInteractionSource, this.onValueChangeFinished, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
