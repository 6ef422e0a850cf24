/*
 * Captures the arguments and change masks of one AlertContent.OutlinedTextField call and replays
 * that call when invoked with a Composer and an int. The constructor only stores values. invoke
 * runs the first three masks through RecomposeScopeImplKt.updateChangedFlags, turning on the first
 * mask's lowest bit, and passes the fourth as stored. It keeps the same argument layout as
 * BasicTextFieldContent minus the click callback, so $showIcon follows $trailingText directly.
 */
package app.textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.util2.AlertContent;

import app.dispatch6.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m3.g0_2;

import androidx.compose.foundation.text.KeyboardActions;
import q0.p0_2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class OutlinedTextFieldContent implements Function2 {
    public final String $text;
    public final String $placeholderText;
    public final Function1 $textListener;
    public final Modifier $modifier;
    public final String $leadingText;
    public final String $trailingText;
    /**
     * With no callback in this variant, $showIcon sits directly after $trailingText in both the
     * constructor and the call.
     */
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
     * Change masks the original call received; the first three are rewritten in invoke and
     * $changed3 is passed on untouched.
     */
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final int $changed3;

    public OutlinedTextFieldContent(String text, String placeholderText, Function1 textListener, Modifier modifier,
                                    String leadingText, String trailingText, boolean showIcon,
                                    String error, boolean enabled, Integer maxLines, boolean readOnly,
                                    boolean isError, boolean visualTransformation, Function2 leadingContent,
                                    Function2 trailingContent, p0_2 colors, KeyboardActions shape,
                                    g0_2 textStyle, int maxLength, int leadingContentInfo,
                                    MutableInteractionSource interactionSource, int changed,
                                    int changed1, int changed2, int changed3) {
        // References are stored as given with no checks; null strings, functions or maxLines go to
        // OutlinedTextField unchanged.
        $text = text;
        $placeholderText = placeholderText;
        $textListener = textListener;
        $modifier = modifier;
        $leadingText = leadingText;
        $trailingText = trailingText;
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
        $changed = changed;
        $changed1 = changed1;
        $changed2 = changed2;
        $changed3 = changed3;
    }

    @Override
    public final Object invoke(Object $composer, Object $invalid) {
        // Unchecked cast; passing anything other than a Composer throws ClassCastException here.
        Composer composer = (Composer) $composer;
        ((Number) $invalid).intValue();
        // The OR with 1 sets the lowest bit, which Compose reads as forcing recomposition; a
        // stored 0b0100 becomes 0b0101 before updateChangedFlags adjusts it.
        int inputType = RecomposeScopeImplKt.updateChangedFlags($changed | 0x1);
        // Only the first mask gets the forcing bit; the second and third are converted as they
        // are.
        int input = RecomposeScopeImplKt.updateChangedFlags($changed1);
        int inputB = RecomposeScopeImplKt.updateChangedFlags($changed2);
        // Arguments are positional; swapping two same-typed values, such as $leadingText and
        // $trailingText, would still compile. $changed3 goes last without updateChangedFlags.
        AlertContent.OutlinedTextField($text, $placeholderText, $textListener, $modifier, $leadingText, $trailingText,
                $showIcon, $error, $enabled, $maxLines, $readOnly, $isError, $visualTransformation,
                $leadingContent, $trailingContent, $fieldColors, $fieldShape, $textStyleOverride,
                $maxLength, $leadingContentInfo, $interactionSource,
                composer, inputType, input, inputB, $changed3);
        // Unit is what the Kotlin (Composer, Int) -> Unit type expects back.
        return Unit.INSTANCE;
    }
}
