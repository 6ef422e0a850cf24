/*
 * Forwards each lifecycle event it observes into a coroutine ProducerScope, so a flow can emit
 * Lifecycle.Event values.
 */
package com.meldalio.flowbinding.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.channels.ProducerScope;
import com.meldalio.flowbinding.HelpersKt;

public final class LifecycleEventAdapter implements LifecycleEventObserver {
    public final ProducerScope scope;

    public LifecycleEventAdapter(ProducerScope scope) {
        this.scope = scope;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // onStateChanged is a plain callback that cannot suspend, so it uses a non-suspending
        // helper. The lifecycle owner is ignored and only the event is passed on.
        HelpersKt.trySendIfNotClosedForSend(this.scope, event);
    }
}
