/*
 * Turns a Function2 call that carries a Composer and an Integer into a call to one of two static
 * composable functions on EnterPinFlowFragment. The kind given at construction fixes which
 * function runs.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.connection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Shared composable callback that dispatches to one of the fragment's content functions, selected by kind.
public final class EnterPinFragmentInvoker implements Function2 {
    public final int kind;
    public final EnterPinFlowFragment fragment;

    public EnterPinFragmentInvoker(EnterPinFlowFragment enterPinFlowFragment, int i) {
        this.kind = i;
        this.fragment = enterPinFlowFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer. Any other type throws
        // ClassCastException, and null throws NullPointerException when unboxed.
        int intValue = ((Integer) obj2).intValue();
        EnterPinFlowFragment enterPinFlowFragment = this.fragment;
        // Kind 0 draws the PIN screen, and any other value draws the themed content.
        switch (i) {
            case 0:
                return EnterPinFlowFragment.composeEnterPinScreen(enterPinFlowFragment, composer, intValue);
            default:
                return EnterPinFlowFragment.composeThemedContent(enterPinFlowFragment, composer, intValue);
        }
    }
}
