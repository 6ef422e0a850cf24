/*
 * Forwards each lifecycle event of an observed owner into a coroutine producer channel, which
 * turns lifecycle callbacks into flow emissions.
 */
package com.meldalio.flowbinding.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.channels.ProducerScope;
import com.meldalio.flowbinding.HelpersKt;

public final class LifecycleStateListener implements LifecycleEventObserver {
    public final ProducerScope $callback;

    public LifecycleStateListener(ProducerScope callback) {
        this.$callback = callback;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only the event is sent into the channel; the source owner is not passed on, so
        // collectors cannot tell which owner emitted it.
        HelpersKt.trySendIfNotClosedForSend(this.$callback, event);
    }
}
