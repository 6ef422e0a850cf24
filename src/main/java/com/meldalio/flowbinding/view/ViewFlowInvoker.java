/*
 * Packs several small no-argument actions on one View into a single Function0 class, chosen by the
 * int given to the constructor. Cases 0 to 4 clear a listener on the view and return Unit. Any
 * other value reports whether the view has focus.
 */
package com.meldalio.flowbinding.view;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ViewFlowInvoker implements Function0 {
    public final int classId;
    public final View view;

    public ViewFlowInvoker(int classId, View view) {
        this.classId = classId;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        View view = this.view;
        // Cases 0 and 3 run the same step. Any value below 0 or above 4 reaches default and
        // returns a boxed Boolean rather than Unit.
        switch (i) {
            case 0:
                view.setOnClickListener(null);
                return Unit.INSTANCE;
            case 1:
                view.setOnFocusChangeListener(null);
                return Unit.INSTANCE;
            case 2:
                view.setOnLongClickListener(null);
                return Unit.INSTANCE;
            case 3:
                view.setOnClickListener(null);
                return Unit.INSTANCE;
            case 4:
                view.setOnTouchListener(null);
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(view.hasFocus());
        }
    }
}
