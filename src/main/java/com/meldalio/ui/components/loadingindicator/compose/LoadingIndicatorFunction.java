package com.meldalio.ui.components.loadingindicator.compose;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.Color;

import semantics.SemanticsReceiver;

/**
 * Serves two callbacks that share one Color receiver, with kind picking which runs. The value
 * must be a SemanticsReceiver for kind 0 and a Context otherwise.
 */
public final class LoadingIndicatorFunction implements Function1 {
    public final int kind;
    public final Color receiver;

    public LoadingIndicatorFunction(Color receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        // kind 0 applies the semantics, any other kind creates the indicator from a context
        switch (this.kind) {
        case 0:
            return MeldaLioLoadingIndicatorKt.applyTintSemantics(this.receiver, (SemanticsReceiver)value);
        default:
            return MeldaLioLoadingIndicatorKt.createLoadingIndicator(this.receiver, (Context)value);
        }
    }
}
