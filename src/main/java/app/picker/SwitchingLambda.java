/*
 * On invoke, the stored slots are cast back to the types their constructor wrote and forwarded,
 * with the Composer and the change bits, to one of seven targets: d1.m_2.a (kind 0), d1.b0_2.d
 * (1), d1.m_2.m (2), d1.b4_2.b (3), d1.k5_2.c (4), d1.d8_2.e (5) and e1.i_2.d (6). Every field is
 * final, so the compiler makes each constructor assign each field exactly once. A slot holding the
 * wrong type for its kind fails only at invoke, with ClassCastException.
 */
package app.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableState;

/**
 * One Function2 class for seven call shapes. The kind, fixed by each constructor, selects the
 * invoke branch. The untyped fields are reused with a different meaning per kind, so their names
 * often do not match their contents. For example, modifier holds a y3.x_2 in kind 6 and an ComposableLambda
 * in kind 4.
 */
public final class SwitchingLambda implements Function2 {

    /**
     * Values 0 through 5 have their own cases. Kind 6, set only by the first constructor, falls to
     * default.
     */
    public final int kind;

    /**
     * Kind 6 stores the y3.x_2 in modifier, the d1.kb_2 in textStyle, the CoroutineScope in slot
     * and the MutableState in extra.
     */
    public SwitchingLambda(y3.x_2 color, d1.kb_2 snackbarData, Function0 function0, CoroutineScope coroutineScope, boolean enabled, MutableState mutableStateOf, ComposableLambda composableLambdaImpl, int changedBits) {
        this.kind = 6;
        this.modifier = color;
        this.textStyle = snackbarData;
        this.onDismiss = function0;
        this.slot = coroutineScope;
        this.enabled = enabled;
        this.extra = mutableStateOf;
        this.content = composableLambdaImpl;
        this.changedBits = changedBits;
    }
    /**
     * Holds a Function0 in every kind except 5, where it holds the d1.g8_2.
     */
    public final Object onDismiss;

    public final Object modifier;

    public final boolean enabled;

    /**
     * Holds an e2.r0_2 in kinds 0 and 2, a g3.a_2 in 1, a Function2 in 3, a ComposableLambda in 4,
     * a d1.h7_2 in 5 and a d1.kb_2 in 6.
     */
    public final Object textStyle;

    /**
     * Holds a d1.p_2, g2.i_2, d1.i3_2, d1.z3_2, Function2, MutableInteractionSource or
     * CoroutineScope, for kinds 0 through 6 in that order.
     */
    public final Object slot;

    /**
     * Holds a PaddingValues in kinds 0 and 3, a g2.i_2 in 1, a b0.y_2 in 2, a Function0 in 4, a
     * ComposableLambda in 5 and a MutableState in 6.
     */
    public final Object extra;

    /**
     * Holds a ComposableLambda in every kind except 1, where it holds the d1.w_2.
     */
    public final Object content;

    /**
     * Every branch ORs in the low bit and passes the result through updateChangedFlags as the
     * target's last argument.
     */
    public final int changedBits;

    /**
     * Kind 2 has the same slot layout as kind 0, but slot and extra hold a d1.i3_2 and a b0.y_2.
     */
    public SwitchingLambda(Function0 onDismissRequest, Modifier modifier2, boolean enabled, e2.r0_2 textStyle2, d1.i3_2 colors, b0.y_2 contentPadding, ComposableLambda title, int changedBits) {
        this.kind = 2;
        this.onDismiss = onDismissRequest;
        this.modifier = modifier2;
        this.enabled = enabled;
        this.textStyle = textStyle2;
        this.slot = colors;
        this.extra = contentPadding;
        this.content = title;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function0 function0 = (Function0) this.onDismiss;
                Modifier modifier = (Modifier) this.modifier;
                e2.r0_2 shapes2 = (e2.r0_2) this.textStyle;
                d1.p_2 ratingStr = (d1.p_2) this.slot;
                PaddingValues padding = (PaddingValues) this.extra;
                ComposableLambda composableLambda = (ComposableLambda) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // A literal null goes in the sixth position, between the d1.p_2 and the
                // PaddingValues.
                d1.m_2.a(function0, modifier, this.enabled, shapes2, ratingStr, null, padding, composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                // The call order differs from the slot order: textStyle comes first, then
                // onDismiss, slot, extra, modifier, enabled and content.
                g3.a_2 colors2 = (g3.a_2) this.textStyle;
                Function0 function02 = (Function0) this.onDismiss;
                // slot and extra hold the same g2.i_2 type, so exchanging them compiles and
                // reverses the two arguments.
                g2.i_2 dragHandle = (g2.i_2) this.slot;
                g2.i_2 titleText = (g2.i_2) this.extra;
                Modifier modifier2 = (Modifier) this.modifier;
                d1.w_2 text = (d1.w_2) this.content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                d1.b0_2.d(colors2, function02, dragHandle, titleText, modifier2, this.enabled, text, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 2:
                Function0 function03 = (Function0) this.onDismiss;
                Modifier modifier3 = (Modifier) this.modifier;
                e2.r0_2 shapes3 = (e2.r0_2) this.textStyle;
                d1.i3_2 colors3 = (d1.i3_2) this.slot;
                b0.y_2 contentPadding2 = (b0.y_2) this.extra;
                ComposableLambda composableLambda2 = (ComposableLambda) this.content;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch has no null placeholder, so it passes one argument fewer before the
                // Composer than kind 0.
                d1.m_2.m(function03, modifier3, this.enabled, shapes3, colors3, contentPadding2, composableLambda2, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 3:
                // The ComposableLambda from content is passed first here, ahead of the Function0.
                ComposableLambda composableLambda3 = (ComposableLambda) this.content;
                // The local names here do not match their values. enabled2 is the stored Function0,
                // state is the Modifier, value is the Function2 and saver is the PaddingValues.
                Function0 enabled2 = (Function0) this.onDismiss;
                Modifier state = (Modifier) this.modifier;
                Function2 value = (Function2) this.textStyle;
                d1.z3_2 shapeGenericArmShape = (d1.z3_2) this.slot;
                PaddingValues saver = (PaddingValues) this.extra;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                d1.b4_2.b(composableLambda3, enabled2, state, value, this.enabled, shapeGenericArmShape, saver, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 4:
                ComposableLambda value2 = (ComposableLambda) this.content;
                // Kind 4 keeps three ComposableLambda values in content, modifier and textStyle, and two
                // Function0 values in onDismiss and extra. Swapping same-typed slots compiles but
                // sends them to other parameters.
                ComposableLambda composableLambda4 = (ComposableLambda) this.modifier;
                ComposableLambda composableLambda5 = (ComposableLambda) this.textStyle;
                Function2 modifier4 = (Function2) this.slot;
                Function0 function04 = (Function0) this.onDismiss;
                Function0 function05 = (Function0) this.extra;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The arguments go in the order content, modifier, textStyle, slot, enabled,
                // onDismiss, extra.
                d1.k5_2.c(value2, composableLambda4, composableLambda5, modifier4, this.enabled, function04, function05, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 5:
                // content and extra both hold ComposableLambda values and are passed in that
                // order. The constructor stores its first lambda in content and its second in
                // extra.
                d1.g8_2 cardState = (d1.g8_2) this.onDismiss;
                Modifier content = (Modifier) this.modifier;
                d1.h7_2 orAddState = (d1.h7_2) this.textStyle;
                MutableInteractionSource span = (MutableInteractionSource) this.slot;
                ComposableLambda composableLambda6 = (ComposableLambda) this.content;
                ComposableLambda composableLambda7 = (ComposableLambda) this.extra;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                d1.d8_2.e(cardState, content, this.enabled, orAddState, span, composableLambda6, composableLambda7, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                // This branch is reached only by kind 6.
                y3.x_2 color = (y3.x_2) this.modifier;
                d1.kb_2 snackbarData = (d1.kb_2) this.textStyle;
                Function0 function06 = (Function0) this.onDismiss;
                CoroutineScope provider = (CoroutineScope) this.slot;
                // enabled3 is the stored MutableState, not the boolean enabled, which is passed
                // separately just before it.
                MutableState enabled3 = (MutableState) this.extra;
                ComposableLambda elevation = (ComposableLambda) this.content;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                e1.i_2.d(color, snackbarData, function06, provider, this.enabled, enabled3, elevation, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 3 stores the Function2 in textStyle and the PaddingValues in extra, matching the casts
     * in case 3.
     */
    public SwitchingLambda(ComposableLambda title, Function0 pickerState, Modifier modifier2, Function2 modeState, boolean enabled, d1.z3_2 interactionSource, PaddingValues colors, int changedBits) {
        this.kind = 3;
        this.content = title;
        this.onDismiss = pickerState;
        this.modifier = modifier2;
        this.textStyle = modeState;
        this.enabled = enabled;
        this.slot = interactionSource;
        this.extra = colors;
        this.changedBits = changedBits;
    }

    /**
     * Kind 5 keeps the d1.g8_2 in onDismiss and the d1.h7_2 in textStyle.
     */
    public SwitchingLambda(d1.g8_2 cardState, Modifier modifier2, boolean enabled, d1.h7_2 colors, MutableInteractionSource shape, ComposableLambda composableLambdaImpl, ComposableLambda composableLambdaImpl2, int changedBits) {
        this.kind = 5;
        this.onDismiss = cardState;
        this.modifier = modifier2;
        this.enabled = enabled;
        this.textStyle = colors;
        this.slot = shape;
        this.content = composableLambdaImpl;
        this.extra = composableLambdaImpl2;
        this.changedBits = changedBits;
    }

    /**
     * Kind 1 stores the two g2.i_2 values, function2 and function22, in slot and extra in that
     * order.
     */
    public SwitchingLambda(g3.a_2 colors, Function0 function0, g2.i_2 function2, g2.i_2 function22, Modifier modifier2, boolean enabled, d1.w_2 text, int changedBits) {
        this.kind = 1;
        this.textStyle = colors;
        this.onDismiss = function0;
        this.slot = function2;
        this.extra = function22;
        this.modifier = modifier2;
        this.enabled = enabled;
        this.content = text;
        this.changedBits = changedBits;
    }

    /**
     * Kind 4 puts the Function2 in slot and the two Function0 values in onDismiss and extra.
     */
    public SwitchingLambda(ComposableLambda title, ComposableLambda headline, ComposableLambda contentWindowInsets, Function2 floatingAction, boolean enabled, Function0 snackbarHost, Function0 containerColor, int changedBits) {
        this.kind = 4;
        this.content = title;
        this.modifier = headline;
        this.textStyle = contentWindowInsets;
        this.slot = floatingAction;
        this.enabled = enabled;
        this.onDismiss = snackbarHost;
        this.extra = containerColor;
        this.changedBits = changedBits;
    }

    /**
     * Kind 0 stores the d1.p_2 in slot and the PaddingValues in extra.
     */
    public SwitchingLambda(Function0 onDismissRequest, Modifier modifier2, boolean enabled, e2.r0_2 textStyle2, d1.p_2 rating, d1.m_2 unused, PaddingValues padding, ComposableLambda title, int changedBits) {
        this.kind = 0;
        this.onDismiss = onDismissRequest;
        this.modifier = modifier2;
        this.enabled = enabled;
        this.textStyle = textStyle2;
        this.slot = rating;
        this.extra = padding;
        this.content = title;
        this.changedBits = changedBits;
    }
}
