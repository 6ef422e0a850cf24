package com.meldalio.flowbinding.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewLayoutInvoker implements Function0 {
    public final int classId;
    public final Object listener;
    public final View view;

    public ViewLayoutInvoker(View view, Object obj, int i) {
        this.classId = i;
        this.view = view;
        this.listener = obj;
    }

    @Override
    public final Object invoke() {
        // listener is cast by classId, so 0 needs a GlobalLayoutAdapter and any other value a
        // LayoutChangeListener, or a ClassCastException follows.
        switch (this.classId) {
            case 0:
                return ViewExtensionsKt$globalLayouts$1.clearGlobalLayoutListener(this.view, (GlobalLayoutAdapter) this.listener);
            default:
                return ViewExtensionsKt$layoutChanges$1.clearLayoutChangeListener(this.view, (LayoutChangeListener) this.listener);
        }
    }
}
