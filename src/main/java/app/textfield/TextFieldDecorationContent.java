/*
 * Captures the arguments of one AlertContent.TextFieldDecoration call and replays that call when
 * invoked with a Composer and an int. The constructor only stores values. invoke computes its
 * change mask from the constant 1 rather than from a stored mask, so each replay turns on only the
 * lowest bit. Fields go to TextFieldDecoration in declaration order, followed by the composer and
 * that mask.
 */
package app.textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.util2.AlertContent;

import app.picker.s9_2;

import ui.draw.r0_2;

import app.dispatch6.r_2;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m3.g0_2;
import m3.x_2;

import androidx.compose.foundation.text.KeyboardActions;
import q0.p0_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class TextFieldDecorationContent implements Function2 {
    public final x_2 $type;
    public final Function1 $textListener;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final boolean $focused;
    public final TextStyle $interactionSource;
    public final String $placeholderText;
    public final Function0 $callback;
    /**
     * Declared as a String despite its name, and passed as the ninth argument.
     */
    public final String $density;
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    public final boolean $showIcon;
    public final g0_2 $fieldColors;
    public final p0_2 $fieldTextStyle;
    public final KeyboardActions $fieldShape;
    public final boolean $fillDepth;
    /**
     * An int despite its name; it follows $fillDepth, which is the boolean.
     */
    public final int $singleLine;
    public final int $trailingLabelSpacing;
    public final MutableInteractionSource $fieldState;
    public final r0_2 $inputState;
    public final s9_2 $typography;

    public TextFieldDecorationContent(x_2 type, Function1 textListener, Modifier modifier,
                                      boolean enabled, boolean focused, TextStyle interactionSource,
                                      String placeholderText, Function0 onClick, String density,
                                      Function2 leadingIcon, Function2 trailingIcon,
                                      boolean showIcon, g0_2 fieldColors, p0_2 fieldTextStyle,
                                      KeyboardActions fieldShape, boolean fillDepth, int singleLine,
                                      int trailingLabelSpacing, MutableInteractionSource fieldState, r0_2 inputState,
                                      s9_2 typography, int changed) {
        // Plain reference assignments with no checks; nulls reach TextFieldDecoration unchanged.
        $type = type;
        $textListener = textListener;
        $modifier = modifier;
        $enabled = enabled;
        $focused = focused;
        $interactionSource = interactionSource;
        $placeholderText = placeholderText;
        $callback = onClick;
        $density = density;
        $leadingIcon = leadingIcon;
        $trailingIcon = trailingIcon;
        $showIcon = showIcon;
        $fieldColors = fieldColors;
        $fieldTextStyle = fieldTextStyle;
        $fieldShape = fieldShape;
        $fillDepth = fillDepth;
        $singleLine = singleLine;
        $trailingLabelSpacing = trailingLabelSpacing;
        $fieldState = fieldState;
        $inputState = inputState;
        $typography = typography;
    }

    @Override
    public final Object invoke(Object $composer, Object $invalid) {
        // Unchecked cast; a non-Composer value throws ClassCastException here.
        Composer composer = (Composer) $composer;
        ((Number) $invalid).intValue();
        // With only the lowest bit set and no per-argument bits, the replayed call receives no
        // change information about any argument.
        int inputType = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments are positional; swapping same-typed neighbours such as $enabled and $focused,
        // or the two icon functions, would still compile.
        AlertContent.TextFieldDecoration($type, $textListener, $modifier, $enabled, $focused, $interactionSource,
                $placeholderText, $callback, $density, $leadingIcon, $trailingIcon,
                $showIcon, $fieldColors, $fieldTextStyle, $fieldShape, $fillDepth,
                $singleLine, $trailingLabelSpacing, $fieldState, $inputState,
                $typography, composer, inputType);
        // Unit is what the Kotlin (Composer, Int) -> Unit type expects back.
        return Unit.INSTANCE;
    }

}
