/*
 * Stores every argument of one of two composable calls and replays that call as a Kotlin Function2
 * that takes a Composer and an Integer. The constructor used fixes selector: the one taking a
 * String gives 0 and ButtonLambda.composeButton, and the one taking an x_2 gives 1 and
 * AlertContent.composeAlert. invoke rebuilds the two flag words, passes all stored fields back in
 * the order that call expects, and returns Unit.
 */
package app.ui.defaults;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.util2.AlertContent;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import app.dispatch6.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m3.g0_2;
import m3.x_2;

import androidx.compose.foundation.text.KeyboardActions;
import q0.p0_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableActionFunction implements Function2 {
    public final int selector;
    public final String text;
    public final String label;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String placeholder;
    public final String supportingText;
    public final boolean enabled;
    /**
     * Holds the trailing String of the first constructor or the x_2 of the second. invoke casts it
     * by selector, so the value type and the selector must stay paired.
     */
    public final Object data;
    public final boolean visible;
    public final Integer maxWidth;
    public final boolean selected;
    public final boolean focused;
    public final boolean checked;
    public final Function2 onClick;
    public final Function2 onLongClick;
    public final p0_2 colors;
    public final KeyboardActions typography;
    public final g0_2 transformation;
    public final int maxLines;
    public final int minLines;
    public final MutableInteractionSource options;
    /**
     * flags and extraFlags are both passed through RecomposeScopeImplKt.updateChangedFlags on each
     * invoke.
     */
    public final int flags;
    public final int extraFlags;

    /**
     * Parameters are stored in the order composeButton takes them in invoke, and the trailing
     * String is kept in data.
     */
    public ComposableActionFunction(String str, String str2, Function1 function1, Modifier modifier, String str3, String str4, boolean z, String str5, boolean z2, Integer num, boolean z3, boolean z4, boolean z5, Function2 aVar, Function2 aVar2, p0_2 p0_22, KeyboardActions KeyboardActions, g0_2 g0_2, int i, int i2, MutableInteractionSource options, int i3, int i4) {
        this.selector = 0;
        this.text = str;
        this.label = str2;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.placeholder = str3;
        this.supportingText = str4;
        this.enabled = z;
        this.data = str5;
        this.visible = z2;
        this.maxWidth = num;
        this.selected = z3;
        this.focused = z4;
        this.checked = z5;
        this.onClick = aVar;
        this.onLongClick = aVar2;
        this.colors = p0_22;
        this.typography = KeyboardActions;
        this.transformation = g0_2;
        this.maxLines = i;
        this.minLines = i2;
        this.options = options;
        this.flags = i3;
        this.extraFlags = i4;
    }

    /**
     * Parameters follow the order composeAlert takes them in invoke: label and placeholder come
     * after modifier, and enabled comes before supportingText. Swapping an assignment here changes
     * what reaches composeAlert.
     */
    public ComposableActionFunction(x_2 x_22, String str, Function1 function1, Modifier modifier, String str2, String str3, boolean z, String str4, boolean z2, Integer num, boolean z3, boolean z4, boolean z5, Function2 aVar, Function2 aVar2, p0_2 p0_22, KeyboardActions KeyboardActions, g0_2 g0_2, int i, int i2, MutableInteractionSource options, int i3, int i4) {
        this.selector = 1;
        this.data = x_22;
        this.text = str;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.label = str2;
        this.placeholder = str3;
        this.enabled = z;
        this.supportingText = str4;
        this.visible = z2;
        this.maxWidth = num;
        this.selected = z3;
        this.focused = z4;
        this.checked = z5;
        this.onClick = aVar;
        this.onLongClick = aVar2;
        this.colors = p0_22;
        this.typography = KeyboardActions;
        this.transformation = g0_2;
        this.maxLines = i;
        this.minLines = i2;
        this.options = options;
        this.flags = i3;
        this.extraFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0: {
                String value = (String) this.data;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The low bit of the first flag word is set before updateChangedFlags, while the
                // second word goes in unchanged. The other branch does the same.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
                // Fields go back in the first constructor's order, with the Composer from obj
                // placed before the two rebuilt flag words.
                ButtonLambda.composeButton(this.text, this.label, this.onValueChange, this.modifier, this.placeholder, this.supportingText, this.enabled, value, this.visible, this.maxWidth, this.selected, this.focused, this.checked, this.onClick, this.onLongClick, this.colors, this.typography, this.transformation, this.maxLines, this.minLines, this.options, composer, changedFlags, changedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                x_2 value = (x_2) this.data;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
                // Here label follows modifier and enabled comes before supportingText, mirroring
                // the second constructor.
                AlertContent.composeAlert(value, this.text, this.onValueChange, this.modifier, this.label, this.placeholder, this.enabled, this.supportingText, this.visible, this.maxWidth, this.selected, this.focused, this.checked, this.onClick, this.onLongClick, this.colors, this.typography, this.transformation, this.maxLines, this.minLines, this.options, composer2, changedFlags3, changedFlags4);
                return Unit.INSTANCE;
            }
        }
    }
}
