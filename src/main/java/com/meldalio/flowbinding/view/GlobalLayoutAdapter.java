/*
 * Turns each global layout pass of a view tree into a Unit emission on a coroutine ProducerScope,
 * so a flow can use it as a source.
 */
package com.meldalio.flowbinding.view;

import android.view.ViewTreeObserver;

import kotlinx.coroutines.channels.ProducerScope;
import com.meldalio.flowbinding.HelpersKt;
import kotlin.Unit;

public final class GlobalLayoutAdapter implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProducerScope scope;

    public GlobalLayoutAdapter(ProducerScope scope) {
        this.scope = scope;
    }

    @Override
    public final void onGlobalLayout() {
        // Unit carries no data: it only signals that a layout happened.
        HelpersKt.trySendIfNotClosedForSend(this.scope, Unit.INSTANCE);
    }
}
