/*
 * Wraps a single MutableState in a no-argument function whose action `kind` selects. Kinds 0 to 5
 * delegate the state to a helper elsewhere, and 6, 16 and the default branch flip a Boolean in
 * place. The remaining kinds read the state, sometimes wrapping or invoking what they find.
 */
package com.meldalio.logbook.feature.marketinginappmessage;

import com.meldalio.ui.base.animation.ComposableSingletons$AnimateHorizontalShakeKt;
import com.meldalio.ui.base.component.ComposableSingletons$MeldaLioModalBottomSheetKt;
import com.meldalio.ui.components.toolbar.compose.ToolbarViewContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.icons2.m_2;

import app.dispatch6.MutableState;

import j0.i_2;

import java.util.List;

import k0.g_2;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;

import compose.lazy.i0_2;

import u2.y_2;

public final class ViewStateLambda implements Function0 {
    public final int kind;
    public final MutableState state;

    public ViewStateLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Cases 14, 15 and 17 share identical code, and so do cases 6 and 16.
        switch (this.kind) {
            case 0:
                return MarketingInAppMessageDialogKt.invokeSetDismissedTrue(this.state);
            case 1:
                return ComposableSingletons$AnimateHorizontalShakeKt.triggerShake(this.state);
            case 2:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.openBottomSheet(this.state);
            case 3:
                return ComposableSingletons$MeldaLioModalBottomSheetKt.closeBottomSheet(this.state);
            case 4:
                return ToolbarViewContentKt.toggleOverflowMenu(this.state);
            case 5:
                return ToolbarViewContentKt.closeOverflowMenu(this.state);
            case 6:
                // A stored null makes the Boolean unboxing throw NullPointerException.
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            case 7:
                // Case 7 returns the stored value unchecked, so it may return null, unlike cases
                // 14, 15 and 17.
                return (y_2) this.state.getValue();
            case 8:
                m_2.b(this.state, true);
                return Unit.INSTANCE;
            case 9:
                // Each call creates a new `i_2` around whatever Function1 the state holds at that
                // moment. Case 10 does the same with `g_2`.
                return new i_2((Function1) this.state.getValue());
            case 10:
                return new g_2((Function1) this.state.getValue());
            case 11:
                // The stored Function0 is invoked on every call, and its result is cast to `i0_2`.
                return (i0_2) ((Function0) this.state.getValue()).invoke();
            case 12:
                // Case 12 is the only branch that tolerates a null `state` field, returning null
                // instead of throwing.
                return this.state != null ? (List) this.state.getValue() : null;
            case 13: {
                Boolean value = (Boolean) this.state.getValue();
                // The `booleanValue` call throws NullPointerException on a null value, so this
                // branch never returns null.
                value.booleanValue();
                return value;
            }
            case 14: {
                y_2 value = (y_2) this.state.getValue();
                // On null, the message goes to `g0.a_2.d`, and if that call returns,
                // KotlinNothingValueException is thrown, so callers never receive null.
                if (value == null) {
                    g0.a_2.d("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            }
            case 15: {
                y_2 value = (y_2) this.state.getValue();
                if (value == null) {
                    g0.a_2.d("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            }
            case 16:
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            case 17: {
                y_2 value = (y_2) this.state.getValue();
                if (value == null) {
                    g0.a_2.d("Required value was null.");
                    throw new KotlinNothingValueException();
                }
                return value;
            }
            default: {
                // reading the static field initialises its class before the state is toggled
                p0.e_2 staticValue = yr.i_2.a;
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            }
        }
    }
}
