/*
 * Function that takes a composer and a changed-flags number and renders one of two controls from
 * its stored fields. Both branches follow the same flow. If skipping is allowed, they skip.
 * Otherwise they chain modifier with extraModifier and tag the result through
 * ModifierFactory.withTestTags with strings specific to the branch. Then they pass enabled, the
 * state callback, the tagged modifier, checked and the value to k6_2.a or c0_2.a, with 0 as the
 * last argument.
 */
package app.jello.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import app.feature.support.c0_2;
import app.feature.support.j6_2;
import app.feature.support.k6_2;
import app.feature.support.x_2;

import androidx.compose.runtime.ComposerImpl;
import ju.e_2;

import app.modifiers.ModifierFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Kind 0 draws a radio button, any other kind a checkbox.
public final class JelloSelectionControl implements Function2 {

    public final int kind;

    public final Modifier modifier;
    public final Modifier extraModifier;
    public final boolean enabled;
    public final e_2 state;
    public final boolean checked;
    public final Object value;

    /**
     * kind is the last constructor argument, and its value chooses the branch on every invoke
     * call.
     */
    public JelloSelectionControl(final Modifier modifier, final Modifier extraModifier, final boolean enabled, final e_2 state, final boolean checked, final Object value, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.extraModifier = extraModifier;
        this.enabled = enabled;
        this.state = state;
        this.checked = checked;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input0, Object input1) {
        // kind 0 needs state to be a Function0 and value a j6_2. Any other kind needs a
        // Function1 and an x_2, or the casts throw ClassCastException.
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) input0;
                ComposerImpl composerImpl;
                // Skip when nothing changed and the composer may skip this group
                if ((((Number) input1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).S()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The chain is modifier followed by extraModifier, and the combined chain goes
                    // to withTestTags with the radio tag and id strings.
                    final Modifier taggedModifier = ModifierFactory.withTestTags(
                            this.modifier.then(this.extraModifier),
                            "test-tag-jello-radio-button",
                            "cid-jello-radio-button",
                            null, 12);
                    final Function0 onClick = (Function0) this.state;
                    final j6_2 colors = (j6_2) this.value;
                    // The last argument is the literal 0, so input1's bits are not forwarded to
                    // this call.
                    k6_2.a(
                            this.enabled,
                            onClick,
                            taggedModifier,
                            this.checked,
                            colors,
                            composer,
                            0);
                }
                return Unit.INSTANCE;
            }

            default: {
                final Composer composer = (Composer) input0;
                ComposerImpl composerImpl;
                // Skip when nothing changed and the composer may skip this group
                if ((((Number) input1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).S()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same chaining as the kind 0 branch, using the checkbox tag and id strings
                    // instead.
                    final Modifier taggedModifier = ModifierFactory.withTestTags(
                            this.modifier.then(this.extraModifier),
                            "test-tag-jello-checkbox",
                            "cid-jello-checkbox",
                            null, 12);
                    final Function1 onCheckedChange = (Function1) this.state;
                    final x_2 colors = (x_2) this.value;
                    // The argument order matches the kind 0 call. Only the callback type,
                    // Function1 here, and the value's type differ, and 0 is again passed last.
                    c0_2.a(
                            this.enabled,
                            onCheckedChange,
                            taggedModifier,
                            this.checked,
                            colors,
                            composer,
                            0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
