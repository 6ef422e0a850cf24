/*
 * Removes a stored layout listener from a View when invoked as a Function0 callback. The int given
 * to the constructor tells which kind of listener the stored object is.
 */
package com.meldalio.flowbinding.view;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ViewLayoutInvoker implements Function0 {
    public final int classId;
    public final Object listener;
    public final View view;

    public ViewLayoutInvoker(View view, Object listener, int classId) {
        this.classId = classId;
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // Case 0 treats listener as a GlobalLayoutAdapter on the view tree observer. Any other id
        // casts it to LayoutChangeListener, so a listener that does not match the id throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                this.view.getViewTreeObserver().removeOnGlobalLayoutListener((GlobalLayoutAdapter) this.listener);
                return Unit.INSTANCE;
            default:
                this.view.removeOnLayoutChangeListener((LayoutChangeListener) this.listener);
                return Unit.INSTANCE;
        }
    }
}
