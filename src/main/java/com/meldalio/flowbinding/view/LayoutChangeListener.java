/*
 * Turns each layout-change callback from a view into a LayoutChangeEvent and sends it into a
 * coroutine producer channel.
 */
package com.meldalio.flowbinding.view;

import android.view.View;

import kotlinx.coroutines.channels.ProducerScope;
import com.meldalio.flowbinding.HelpersKt;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final ProducerScope $callback;

    public LayoutChangeListener(ProducerScope callback) {
        this.$callback = callback;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A new event object is built for each callback from all nine arguments, the view plus the
        // new and old bounds, in the order the callback receives them.
        HelpersKt.trySendIfNotClosedForSend(this.$callback, new LayoutChangeEvent(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
    }
}
