/*
 * Composes the PIN text field body. Each run builds the field's text value with a collapsed
 * cursor, then stacks validator, focus, shake, focus-change and test-tag modifiers. It remembers
 * callbacks in the composer's slot table so they are rebuilt only when their keys change. The
 * remembered change handler, keyed on value, length and onComplete, and a ShakingTextFieldContent
 * decoration lambda are handed to q0.h_2.a together with keyboard options and an o0_2 carrying the
 * remembered keyboard dispatch. Every remember block follows one order: start a replace group,
 * read the slot, rebuild on change or empty, store, end the group. Reordering or dropping one step
 * shifts every later slot.
 */
package app.ui.jellopin;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import callbacks.StateCallback;

import app.dispatch8.DispatchingFunction;

import ui.draw.t_2;
import ui.draw.v0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import app.dispatch6.x0_2;

import coroutines.m0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.o0_2;
import q0.p0_2;

import app.compose4.ShakeController;
import app.compose4.SheetModifiers;

import ui.modifier.ModifierUtils;

import text.StringExtensions;

import app.textfield.TextFieldDefaults;

import u2.e1_2;

import x2.i2_2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.text.TextRangeKt;

public final class JelloPinLambda implements Function2 {
    public final String $value;
    public final int $length;
    public final Modifier $modifier;
    public final c2.x_2 $validator;
    public final ShakeController $pinState;
    public final Density $colorScheme;
    public final int $imeAction;
    public final FocusManager $keyboardState;
    public final i2_2 $inputStyle;
    public final o0_2 $textStyle;
    public final Function1 $onComplete;
    public final boolean $enabled;
    public final MutableInteractionSource $shape;
    public final MutableState $focusRequester;
    public final MutableState $onFocus;
    public final MutableState $onBlur;
    public final boolean $showError;
    public final boolean $autoFocus;
    public final JelloPinColors $colors;

    public JelloPinLambda(String value, int length, Modifier modifier, c2.x_2 validator, ShakeController pinState, Density colorScheme, int imeAction, FocusManager keyboardState, i2_2 inputStyle, o0_2 textStyle, Function1 onComplete, boolean enabled, MutableInteractionSource shape, MutableState focusRequester, MutableState onFocus, MutableState onBlur, boolean showError, boolean autoFocus, JelloPinColors colors) {
        this.$value = value;
        this.$length = length;
        this.$modifier = modifier;
        this.$validator = validator;
        this.$pinState = pinState;
        this.$colorScheme = colorScheme;
        this.$imeAction = imeAction;
        this.$keyboardState = keyboardState;
        this.$inputStyle = inputStyle;
        this.$textStyle = textStyle;
        this.$onComplete = onComplete;
        this.$enabled = enabled;
        this.$shape = shape;
        this.$focusRequester = focusRequester;
        this.$onFocus = onFocus;
        this.$onBlur = onBlur;
        this.$showError = showError;
        this.$autoFocus = autoFocus;
        this.$colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        Composer composer2 = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Low two bits equal to 2 mean no argument changed and no run is forced; if the composer
        // is also skipping, the body is skipped and the previous output kept. For example,
        // intValue 6 gives 6 & 3 == 2 and may skip, while 3 gives 3 and always runs the body.
        if ((intValue & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
            ((ComposerImpl) composer2).skipToGroupEnd();
            composer = composer2;
        } else {
            int maxLength = this.$length;
            String value = this.$value;
            // The text shown in the field comes from StringExtensions.truncate, with $length as
            // the limit.
            String text = StringExtensions.truncate(maxLength, value);
            // Cursor placed at the end of the current value
            int textLength = value.length();
            m3.x_2 textContent = new m3.x_2(text, TextRangeKt.TextRange(textLength, textLength), 4);
            Modifier focusModifier = c2.d_2.k(this.$modifier, this.$validator);
            ComposerImpl composerImpl = (ComposerImpl) composer2;
            // Remembered with no change keys, so the StateCallback is built on the first
            // composition only and keeps the $focusRequester state captured then.
            composerImpl.startReplaceGroup(5004770);
            Object object = composerImpl.rememberedValue();
            // A slot holding Composer.Companion.getEmpty() has nothing remembered yet.
            x0_2 emptyFactory = Composer.Companion.getEmpty();
            if (object == emptyFactory) {
                object = new StateCallback(this.$focusRequester, 12);
                composerImpl.updateRememberedValue(object);
            }
            Function1 onFocus = (Function1) object;
            composerImpl.endReplaceGroup();
            // The remembered focus callback is attached after the validator step and before the
            // shake.
            Modifier modifier = c2.d_2.A(focusModifier, onFocus);
            ShakeController pinState = this.$pinState;
            // Shake is layered over the focus-aware modifier using the same pinState that
            // ShakingTextFieldContent receives below.
            Modifier modifier2 = SheetModifiers.applyShake(modifier, pinState, composer2, 0);
            // Rebuilt whenever colorScheme changes by equality; $onFocus and $onBlur are captured
            // only at rebuild time.
            composerImpl.startReplaceGroup(-1746271574);
            Density colorScheme = this.$colorScheme;
            boolean changed = composerImpl.changed(colorScheme);
            Object object2 = composerImpl.rememberedValue();
            if (changed || object2 == emptyFactory) {
                MutableState onFocus2 = this.$onFocus;
                MutableState onBlur = this.$onBlur;
                object2 = new DispatchingFunction(6, colorScheme, onFocus2, onBlur);
                composerImpl.updateRememberedValue(object2);
            }
            Function1 dispatch = (Function1) object2;
            composerImpl.endReplaceGroup();
            // Attaches the remembered dispatch through e1_2.f, then tags the result with fixed
            // test-tag strings.
            Modifier taggedModifier = ModifierUtils.withTestTag(e1_2.f(modifier2, dispatch), "test-tag-jello-pin", "cid-jello-pin", null, 12);
            p0_2 keyboardOptions = p0_2.a(TextFieldDefaults.defaultColors, 3, this.$imeAction, 115);
            composerImpl.startReplaceGroup(-1746271574);
            FocusManager keyboardState = this.$keyboardState;
            // changedInstance compares keyboardState by reference, while changed compares
            // inputStyle and textStyle with equals.
            boolean changed2 = composerImpl.changedInstance(keyboardState);
            i2_2 inputStyle = this.$inputStyle;
            // Bitwise | rather than || keeps all three checks running on every composition. Each
            // check reads a slot, and skipping one would misalign the slots that follow.
            boolean changed3 = changed2 | composerImpl.changed(inputStyle);
            o0_2 textStyle = this.$textStyle;
            boolean changed4 = changed3 | composerImpl.changed(textStyle);
            Object object3 = composerImpl.rememberedValue();
            if (changed4 || object3 == emptyFactory) {
                object3 = new DispatchingFunction(7, keyboardState, inputStyle, textStyle);
                composerImpl.updateRememberedValue(object3);
            }
            Function1 dispatch2 = (Function1) object3;
            composerImpl.endReplaceGroup();
            // Throws NullPointerException here when textStyle is null, before its b and c are
            // read.
            textStyle.getClass();
            Function1 singleLineSemanticsModifier = textStyle.b;
            Function1 lineLimits = textStyle.c;
            // The new o0_2 keeps textStyle's b and c but puts the remembered dispatch2 in first
            // position.
            o0_2 actions = new o0_2(dispatch2, singleLineSemanticsModifier, lineLimits);
            // The same t_2.k value feeds both the m0_2 style and the v0_2 passed to the field.
            long j = t_2.k;
            m0_2 textDefaultTextStyle = new m0_2(j, 0L, null, null, null, 0L, 0, 0L, 16777214);
            v0_2 solidColor = new v0_2(j);
            composerImpl.startReplaceGroup(-1746271574);
            // Keyed on $value, $length and onComplete, again combined with | so every check runs.
            // The rebuilt DispatchLambda becomes the second argument of q0.h_2.a.
            boolean valueChanged = composerImpl.changed(this.$value) | composerImpl.changed(this.$length);
            Function1 onComplete = this.$onComplete;
            boolean callbackChanged = valueChanged | composerImpl.changed(onComplete);
            Object object4 = composerImpl.rememberedValue();
            if (callbackChanged || object4 == emptyFactory) {
                object4 = new com.meldalio.logbook.feature.dawntestsection.datapoints.add.bulk.DispatchLambda(this.$value, this.$length, onComplete, 3);
                composerImpl.updateRememberedValue(object4);
            }
            Function1 function1 = (Function1) object4;
            composerImpl.endReplaceGroup();
            JelloPinColors colors = this.$colors;
            MutableState mutableState = this.$focusRequester;
            int pinLength = this.$length;
            boolean showError = this.$showError;
            boolean enabled = this.$enabled;
            boolean autoFocus = this.$autoFocus;
            // ShakingTextFieldContent receives the shake controller, length, current value, the
            // showError, enabled and autoFocus flags, the colors and the $focusRequester state.
            // r1.k.d wraps it under the fixed key -678289818 into the ComposableLambda passed last
            // to the field.
            ComposableLambda pinContent = r1.k.d(-678289818, new ShakingTextFieldContent(pinState, pinLength, this.$value, showError, enabled, autoFocus, colors, mutableState), composer2);
            composer = composer2;
            // Receives the text value, remembered handler, tagged modifier, enabled flag, text
            // style, keyboard options, actions, the $shape interaction source, solid color and
            // decoration content. The trailing integers are passed through as given.
            q0.h_2.a(textContent, function1, taggedModifier, enabled, false, textDefaultTextStyle, keyboardOptions, actions, true, 0, 0, null, null, this.$shape, solidColor, pinContent, composer, 100859904, 221184, 7696);
        }
        return Unit.INSTANCE;
    }
}
