package com.meldalio.flowbinding.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Cleanup callback for a view's flows. classId selects which listener to detach from the view.
 */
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
                return ViewExtensionsKt$clicks$1.removeListener(this.view);
            case 1:
                return ViewExtensionsKt$focusChanges$1.removeListener(this.view);
            case 2:
                return ViewExtensionsKt$longClicks$1.removeListener(this.view);
            case 3:
                return ViewExtensionsKt$singleClick$1.removeListener(this.view);
            case 4:
                return ViewExtensionsKt$touches$2.removeListener(this.view);
            // Any classId above 4, and any negative one, falls through to the general
            // removeViewListener.
            default:
                return ViewExtensionsKt.removeViewListener(this.view);
        }
    }
}
