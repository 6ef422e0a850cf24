package com.meldalio.ui.components.instructionview.android;

import android.view.View;

import functions.UnaryFunction;

/**
 * Adapts createViewHolder to UnaryFunction. The argument must be a View, or the cast throws.
 */
public final class InstructionViewHolderFunction implements UnaryFunction {
    @Override
    public final Object invoke(Object view) {
        return InstructionView.Adapter.createViewHolder((View)view);
    }
}
