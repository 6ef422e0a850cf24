/*
 * Captures the arguments and change masks of one AlertContent.PasswordTextField call and replays
 * that call when invoked with a Composer and an int. The constructor only stores values. In invoke
 * all three masks go through RecomposeScopeImplKt.updateChangedFlags, with the first one's lowest
 * bit turned on. Here the x_2 type leads the argument list and the modifier comes near the end,
 * after the interaction source, unlike BasicTextFieldContent and OutlinedTextFieldContent.
 */
package app.textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.util2.AlertContent;

import app.dispatch6.r_2;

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

/**
 * Holds every argument of AlertContent.PasswordTextField, including the Function0 callback, so the
 * call can be repeated with the composer given to invoke.
 */
public final class PasswordTextFieldContent implements Function2 {
    /**
     * Passed as the first argument of PasswordTextField.
     */
    public final x_2 $type;
    public final String $text;
    public final Function1 $textListener;
    public final String $leadingText;
    public final String $trailingText;
    /**
     * Filled from the constructor's onClick parameter and passed right after $trailingText.
     */
    public final Function0 $callback;
    public final boolean $showIcon;
    public final String $error;
    public final boolean $enabled;
    public final Integer $maxLines;
    public final boolean $readOnly;
    public final boolean $isError;
    public final boolean $visualTransformation;
    public final Function2 $leadingContent;
    public final Function2 $trailingContent;
    public final p0_2 $fieldColors;
    public final KeyboardActions $fieldShape;
    public final g0_2 $textStyleOverride;
    public final int $maxLength;
    public final int $leadingContentInfo;
    public final MutableInteractionSource $interactionSource;
    /**
     * Declared after $interactionSource because PasswordTextField takes the modifier after the
     * interaction source.
     */
    public final Modifier $modifier;
    /**
     * Three masks only; unlike the Basic and Outlined variants, no mask is passed on untouched.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;

    public PasswordTextFieldContent(x_2 type, String text, Function1 textListener,
                                    String leadingText, String trailingText, Function0 onClick,
                                    boolean showIcon, String error, boolean enabled, Integer maxLines,
                                    boolean readOnly, boolean isError, boolean visualTransformation,
                                    Function2 leadingContent, Function2 trailingContent,
                                    p0_2 colors, KeyboardActions shape, g0_2 textStyle,
                                    int maxLength, int leadingContentInfo, MutableInteractionSource interactionSource,
                                    Modifier modifier, int changed, int changed1,
                                    int changed2) {
        // Plain reference assignments with no checks; a null text, listener, callback or modifier
        // reaches PasswordTextField as given.
        $type = type;
        $text = text;
        $textListener = textListener;
        $leadingText = leadingText;
        $trailingText = trailingText;
        $callback = onClick;
        $showIcon = showIcon;
        $error = error;
        $enabled = enabled;
        $maxLines = maxLines;
        $readOnly = readOnly;
        $isError = isError;
        $visualTransformation = visualTransformation;
        $leadingContent = leadingContent;
        $trailingContent = trailingContent;
        $fieldColors = colors;
        $fieldShape = shape;
        $textStyleOverride = textStyle;
        $maxLength = maxLength;
        $leadingContentInfo = leadingContentInfo;
        $interactionSource = interactionSource;
        $modifier = modifier;
        $changed = changed;
        $changed1 = changed1;
        $changed2 = changed2;
    }

    @Override
    public final Object invoke(Object $composer, Object $invalid) {
        // Unchecked cast; any non-Composer value throws ClassCastException here.
        Composer composer = (Composer) $composer;
        ((Number) $invalid).intValue();
        // Turning on the lowest bit forces the replayed call to recompose; for example a stored
        // 0b0010 becomes 0b0011 before updateChangedFlags runs.
        int inputType = RecomposeScopeImplKt.updateChangedFlags($changed | 0x1);
        int input = RecomposeScopeImplKt.updateChangedFlags($changed1);
        int inputB = RecomposeScopeImplKt.updateChangedFlags($changed2);
        // Arguments are positional and must follow PasswordTextField's parameter order; the
        // modifier goes after $interactionSource, not after the listener.
        AlertContent.PasswordTextField($type, $text, $textListener, $leadingText, $trailingText, $callback,
                $showIcon, $error, $enabled, $maxLines, $readOnly, $isError,
                $visualTransformation, $leadingContent, $trailingContent,
                $fieldColors, $fieldShape, $textStyleOverride, $maxLength,
                $leadingContentInfo, $interactionSource, $modifier,
                composer, inputType, input, inputB);
        // Unit is returned because Function2 needs an Object and the Kotlin type expects Unit.
        return Unit.INSTANCE;
    }
}
