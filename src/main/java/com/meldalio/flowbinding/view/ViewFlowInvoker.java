package com.meldalio.flowbinding.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewFlowInvoker implements Function0 {
    public final int classId;
    public final View view;

    public ViewFlowInvoker(int i, View view) {
        this.classId = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        View view = this.view;
        // Values 0 to 4 each clear one kind of listener from the view; any other value, negatives
        // included, calls readFocus instead, so the numbering must match what constructors pass.
        switch (i) {
            case 0:
                return ViewExtensionsKt$clicks$1.clearClickListener(view);
            case 1:
                return ViewExtensionsKt$focusChanges$1.clearFocusListener(view);
            case 2:
                return ViewExtensionsKt$longClicks$1.clearLongClickListener(view);
            case 3:
                return ViewExtensionsKt$singleClick$1.clearSingleClickListener(view);
            case 4:
                return ViewExtensionsKt$touches$2.clearTouchListener(view);
            default:
                return ViewExtensionsKt.readFocus(view);
        }
    }
}
