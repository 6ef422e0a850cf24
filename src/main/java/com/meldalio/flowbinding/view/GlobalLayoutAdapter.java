package com.meldalio.flowbinding.view;

import android.view.ViewTreeObserver;

import ly.y_2;

public final class GlobalLayoutAdapter implements ViewTreeObserver.OnGlobalLayoutListener {
    public final y_2 scope;

    public GlobalLayoutAdapter(y_2 scope) {
        this.scope = scope;
    }

    @Override
    public final void onGlobalLayout() {
        // Each global layout pass emits through the stored scope and carries no view data.
        ViewExtensionsKt$globalLayouts$1.emitLayout(this.scope);
    }
}
