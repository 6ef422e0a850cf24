/*
 * Composes a search text field through q0.h_2.a. It builds the field modifier from the caller's
 * modifier, adds optional semantics carrying the placeholder, picks a v0_2 from one of two fields
 * of the style, and wraps a TextFieldDecorator as the decoration lambda. The placeholder semantics
 * exist only for a single-line field with a non-null placeholder, and their lambda is remembered
 * and rebuilt when the placeholder changes. Most stored values go both to q0.h_2.a and to the
 * decorator.
 */
package app.textfield;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.picker.p5_2;
import app.picker.s9_2;

import app.ui.compose.f1_2;

import ui.draw.r0_2;
import ui.draw.v0_2;


import h0.w2_2;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m3.g0_2;
import m3.x_2;

import androidx.compose.foundation.text.KeyboardActions;
import q0.p0_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public final class SearchFieldContent implements Function2 {

    public final Modifier $modifier;
    public final boolean $singleLine;
    public final String $placeholderText;
    public final s9_2 $textFieldStyle;
    /**
     * Declared as x_2 despite its name; it is the first argument to both q0.h_2.a and
     * TextFieldDecorator.
     */
    public final x_2 $density;
    public final Function1 $onFocus;
    public final boolean $enabled;
    public final boolean $focused;
    /**
     * Declared as TextStyle; it goes to both q0.h_2.a and TextFieldDecorator.
     */
    public final TextStyle $interactionSource;
    public final p0_2 $textStyle;
    public final KeyboardActions $colorsSpec;
    public final boolean $hasFocus;
    public final int $minHeight;
    public final int $maxHeight;
    public final g0_2 $shapeSpec;
    public final MutableInteractionSource $composeState;
    public final String $title;
    public final Function2 $leadingContent;
    public final Function2 $trailingContent;
    public final boolean $hasLeading;
    public final boolean $hasTrailing;
    public final r0_2 $fieldValue;
    public final Function0 $actionSlot;

    public SearchFieldContent(Modifier modifier, Density localDensity, boolean singleLine,
                              String placeholderText, s9_2 textFieldStyle, x_2 density, Function1 onFocus, boolean enabled,
                              boolean focused, TextStyle interactionSource, p0_2 textStyle, KeyboardActions colorsSpec,
                              boolean hasFocus, int minHeight, int maxHeight, g0_2 shapeSpec,
                              MutableInteractionSource composeState, String title, Function2 leadingContent,
                              Function2 trailingContent, boolean hasLeading, boolean hasTrailing,
                              r0_2 fieldValue, Function0 actionSlot) {
        // The constructor's Density parameter is not among these assignments; every other argument
        // is stored as given.
        $modifier = modifier;
        $singleLine = singleLine;
        $placeholderText = placeholderText;
        $textFieldStyle = textFieldStyle;
        $density = density;
        $onFocus = onFocus;
        $enabled = enabled;
        $focused = focused;
        $interactionSource = interactionSource;
        $textStyle = textStyle;
        $colorsSpec = colorsSpec;
        $hasFocus = hasFocus;
        $minHeight = minHeight;
        $maxHeight = maxHeight;
        $shapeSpec = shapeSpec;
        $composeState = composeState;
        $title = title;
        $leadingContent = leadingContent;
        $trailingContent = trailingContent;
        $hasLeading = hasLeading;
        $hasTrailing = hasTrailing;
        $fieldValue = fieldValue;
        $actionSlot = actionSlot;
    }

    @Override
    public final Object invoke(Object $composer, Object $invalid) {
        Composer composer = (Composer) $composer;
        ComposerImpl skipping;
        // Skips only when the two low bits of $invalid equal 2 and S() returns true; 2 or 6 can
        // skip, 1 or 3 never do.
        if ((((Number) $invalid).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).S()) {
            skipping.skipToGroupEnd();
        } else {
            ComposerImpl impl = (ComposerImpl) composer;
            impl.startReplaceGroup(-1673229390);
            impl.endReplaceGroup();
            // Modifier.then returns the receiver when given Modifier.Companion, so baseModifier is
            // $modifier itself.
            Modifier baseModifier = $modifier.then(Modifier.Companion);
            // Starts as the empty modifier, so a field that is multi-line or has no placeholder
            // adds nothing here.
            Modifier semanticsModifier = Modifier.Companion;
            // Entered on every pass, so the inner placeholder group can appear or vanish between
            // passes without shifting the groups that follow.
            impl.startReplaceGroup(-1673213303);
            if ($singleLine) {
                String placeholderText = $placeholderText;
                // With a null placeholder, or when the field is not single-line, semanticsModifier
                // stays Modifier.Companion and the field gets no extra semantics.
                if (placeholderText != null) {
                    impl.startReplaceGroup(5004770);
                    // changed compares the placeholder with the value stored from the last pass
                    // and records the new one in the same slot.
                    boolean changed = impl.changed(placeholderText);
                    Object remembered = impl.rememberedValue();
                    // The lambda is rebuilt when impl.g returns true for the placeholder, or when
                    // k0 returns Composer.Companion.getEmpty().
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The lambda captures the placeholder text, so it has to be rebuilt
                        // whenever the text differs.
                        remembered = new f1_2(placeholderText, 3);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 semanticsProperties = (Function1) remembered;
                    impl.endReplaceGroup();
                    // mergeDescendants is false here, so this node adds its own semantics without
                    // merging its children's.
                    semanticsModifier = SemanticsModifierKt.semantics(semanticsModifier, false, semanticsProperties);
                }
            }
            // Closes the outer group whether or not the inner placeholder group ran.
            impl.endReplaceGroup();
            // The semantics come after the caller's modifier in the chain, and the combined
            // modifier then goes through w2_2.a with p5_2.c and p5_2.b.
            Modifier fieldModifier = w2_2.a(baseModifier.then(semanticsModifier), p5_2.c, p5_2.b);
            // Takes field j of $textFieldStyle for a single-line field and field i otherwise.
            v0_2 cursorBrush = new v0_2($singleLine ? $textFieldStyle.j : $textFieldStyle.i);
            // The decorator receives its own copies of the flags and slots; key -164160337
            // identifies the wrapped lambda across passes.
            ComposableLambda decorationBox = r1.k.d(-164160337, new TextFieldDecorator($density, $title, $leadingContent, $trailingContent, $enabled, $hasFocus,
                 $shapeSpec, $composeState, $singleLine, $textFieldStyle, $interactionSource,
                 $hasLeading, $hasTrailing, $fieldValue, $actionSlot), composer);
            // null fills the argument after $shapeSpec, and the three trailing ints are passed as
            // given.
            q0.h_2.a($density, $onFocus, fieldModifier, $enabled, $focused, $interactionSource, $textStyle, $colorsSpec, $hasFocus, $minHeight, $maxHeight, $shapeSpec, null, $composeState,
                 cursorBrush, decorationBox, composer, 0, 196608, 4096);
        }

        // Unit is returned on both the skip and compose paths.
        return Unit.INSTANCE;
    }
}
