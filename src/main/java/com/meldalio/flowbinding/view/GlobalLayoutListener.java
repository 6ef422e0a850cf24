/*
 * Sends Unit into a coroutine producer channel on every global layout pass of a view tree, so
 * collectors get a signal but no layout data.
 */
package com.meldalio.flowbinding.view;

import android.view.ViewTreeObserver;

import kotlinx.coroutines.channels.ProducerScope;
import com.meldalio.flowbinding.HelpersKt;
import kotlin.Unit;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProducerScope $callback;

    public GlobalLayoutListener(ProducerScope callback) {
        this.$callback = callback;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        // Unit carries no payload, so collectors must read any layout values from the view itself.
        HelpersKt.trySendIfNotClosedForSend(this.$callback, Unit.INSTANCE);
    }
}
