/*
 * Packages the full argument list of one of three text-input composables into a two-argument
 * function, so the call can run later with only a Composer and an int supplied. A constructor
 * captures every argument in final fields, and invoke() forwards them unchanged to the function
 * that classId selects, in that function's own parameter order. The first constructor takes the id
 * from its caller and a String value. The second fixes the id at 2 and takes an ActivityCallback
 * value, which is why $value is typed Object and cast back inside invoke().
 */
package com.meldalio.ui.base.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import m3.ActivityCallback;
import m3.InputTextStyle;

import q0.InputShape;
import q0.TextFieldColors;

public final class MeldaLioInputTextLambda implements Function2 {
    // Selects which composable function invoke() calls
    public final int classId;
    public final String $text;
    public final String $label;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    public final String $hint;
    public final String $errorText;
    public final boolean $enabled;
    /**
     * Holds a String when built by the first constructor and an ActivityCallback when built by the
     * second; invoke() casts it to the type the selected branch expects.
     */
    public final Object $value;
    public final boolean $readOnly;
    public final Integer $maxLines;
    public final boolean $isError;
    public final boolean $singleLine;
    public final boolean $autoFocus;
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    public final TextFieldColors $colors;
    public final InputShape $shape;
    public final InputTextStyle $textStyle;
    /**
     * Neither $$changed through $$changed3 nor $$default is read in this class; they are passed
     * through unchanged as the target function's trailing int arguments.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$changed3;
    public final int $$default;

    /**
     * Stores the arguments in the order the String-based targets take them, with text first and
     * label second; classId comes from the caller, and only 0 or 1 leads to a branch that casts
     * $value to String.
     */
    public MeldaLioInputTextLambda(String text, String label, Function1 onValueChange, Modifier modifier, String hint, String errorText, boolean enabled, String value, boolean readOnly, Integer maxLines, boolean isError, boolean singleLine, boolean autoFocus, Function2 leadingIcon, Function2 trailingIcon, TextFieldColors colors, InputShape shape, InputTextStyle textStyle, int changed, int changed1, int changed2, int changed3, int defaults, int classId) {
        this.classId = classId;
        this.$text = text;
        this.$label = label;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$hint = hint;
        this.$errorText = errorText;
        this.$enabled = enabled;
        this.$value = value;
        this.$readOnly = readOnly;
        this.$maxLines = maxLines;
        this.$isError = isError;
        this.$singleLine = singleLine;
        this.$autoFocus = autoFocus;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$colors = colors;
        this.$shape = shape;
        this.$textStyle = textStyle;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$changed3 = changed3;
        this.$$default = defaults;
    }

    /**
     * Takes the ActivityCallback first, matching the parameter order of inputTextWithValue, and
     * fixes classId at 2 so invoke() reaches the default branch; label and errorText sit in
     * different positions here than in the other constructor.
     */
    public MeldaLioInputTextLambda(ActivityCallback value, String text, Function1 onValueChange, Modifier modifier, String label, String hint, boolean enabled, String errorText, boolean readOnly, Integer maxLines, boolean isError, boolean singleLine, boolean autoFocus, Function2 leadingIcon, Function2 trailingIcon, TextFieldColors colors, InputShape shape, InputTextStyle textStyle, int changed, int changed1, int changed2, int changed3, int defaults) {
        this.classId = 2;
        this.$value = value;
        this.$text = text;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$label = label;
        this.$hint = hint;
        this.$enabled = enabled;
        this.$errorText = errorText;
        this.$readOnly = readOnly;
        this.$maxLines = maxLines;
        this.$isError = isError;
        this.$singleLine = singleLine;
        this.$autoFocus = autoFocus;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$colors = colors;
        this.$shape = shape;
        this.$textStyle = textStyle;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$changed3 = changed3;
        this.$$default = defaults;
    }

    /**
     * Expects a Composer as obj and an Integer as obj2; both are cast and appended after the
     * stored arguments, and the target's result is returned as is. For example, invoke(composer,
     * 1) on an instance with classId 0 ends in inputTextWithString(..., composer, 1).
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return MeldaLioInputTextKt.inputTextWithString(this.$text, this.$label, this.$onValueChange, this.$modifier, this.$hint, this.$errorText, this.$enabled, (String) this.$value, this.$readOnly, this.$maxLines, this.$isError, this.$singleLine, this.$autoFocus, this.$leadingIcon, this.$trailingIcon, this.$colors, this.$shape, this.$textStyle, this.$$changed, this.$$changed1, this.$$changed2, this.$$changed3, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MeldaLioInputTextKt.altInputTextWithString(this.$text, this.$label, this.$onValueChange, this.$modifier, this.$hint, this.$errorText, this.$enabled, (String) this.$value, this.$readOnly, this.$maxLines, this.$isError, this.$singleLine, this.$autoFocus, this.$leadingIcon, this.$trailingIcon, this.$colors, this.$shape, this.$textStyle, this.$$changed, this.$$changed1, this.$$changed2, this.$$changed3, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Here the target takes value first and label after modifier, so the fields are
                // passed in a different order than in the two calls above.
                return MeldaLioInputTextKt.inputTextWithValue((ActivityCallback) this.$value, this.$text, this.$onValueChange, this.$modifier, this.$label, this.$hint, this.$enabled, this.$errorText, this.$readOnly, this.$maxLines, this.$isError, this.$singleLine, this.$autoFocus, this.$leadingIcon, this.$trailingIcon, this.$colors, this.$shape, this.$textStyle, this.$$changed, this.$$changed1, this.$$changed2, this.$$changed3, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
