/*
 * Removes a layout listener from its view when invoked. classId 0 treats the stored listener as a
 * GlobalLayoutListener on the view tree observer, and any other value treats it as a
 * LayoutChangeListener on the view itself; both cases return Unit.
 */
package com.meldalio.flowbinding.view;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ViewListenerFactory implements Function0 {
    public final int classId;
    public final Object $listener;
    public final View $view;

    public ViewListenerFactory(View view, Object listener, int classId) {
        this.classId = classId;
        this.$view = view;
        this.$listener = listener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The cast throws ClassCastException if the listener is not the type that classId
                // implies.
                GlobalLayoutListener listener = (GlobalLayoutListener) this.$listener;
                this.$view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                return Unit.INSTANCE;
            default:
                LayoutChangeListener listener2 = (LayoutChangeListener) this.$listener;
                this.$view.removeOnLayoutChangeListener(listener2);
                return Unit.INSTANCE;
        }
    }
}
