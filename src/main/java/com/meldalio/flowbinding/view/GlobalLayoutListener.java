package com.meldalio.flowbinding.view;

import android.view.ViewTreeObserver;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Emits once per global layout callback of the observed view tree, with no payload.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProducerScope $callback;

    public GlobalLayoutListener(ProducerScope callback) {
        this.$callback = callback;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ViewExtensionsKt$globalLayouts$1.sendGlobalLayout(this.$callback);
    }
}
