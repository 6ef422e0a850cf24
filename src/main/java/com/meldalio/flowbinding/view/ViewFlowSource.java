/*
 * Parameterless action on a view, chosen by classId. Cases 0 to 4 clear a listener (click, focus
 * change, long click, touch) and return Unit, while any other value reports whether the view has
 * focus right now.
 */
package com.meldalio.flowbinding.view;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ViewFlowSource implements Function0 {
    public final int classId;
    public final View view;

    public ViewFlowSource(int classId, View view) {
        this.classId = classId;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.view.setOnClickListener(null);
                return Unit.INSTANCE;
            case 1:
                this.view.setOnFocusChangeListener(null);
                return Unit.INSTANCE;
            case 2:
                this.view.setOnLongClickListener(null);
                return Unit.INSTANCE;
            // Case 3 has the same effect as case 0: both clear the click listener.
            case 3:
                this.view.setOnClickListener(null);
                return Unit.INSTANCE;
            case 4:
                this.view.setOnTouchListener(null);
                return Unit.INSTANCE;
            // The default case returns a Boolean instead of Unit, so callers must treat the result
            // according to the classId they passed.
            default:
                return Boolean.valueOf(this.view.hasFocus());
        }
    }
}
