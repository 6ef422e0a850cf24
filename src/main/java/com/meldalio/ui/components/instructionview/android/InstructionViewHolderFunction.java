package com.meldalio.ui.components.instructionview.android;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Adapts createViewHolder to Function1. The argument must be a View, or the cast throws.
 */
public final class InstructionViewHolderFunction implements Function1 {
    @Override
    public final Object invoke(Object view) {
        return InstructionView.Adapter.createViewHolder((View)view);
    }
}
