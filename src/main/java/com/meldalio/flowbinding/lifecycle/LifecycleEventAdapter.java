package com.meldalio.flowbinding.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ly.y_2;

public final class LifecycleEventAdapter implements LifecycleEventObserver {
    public final y_2 scope;

    public LifecycleEventAdapter(y_2 scope) {
        this.scope = scope;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Every lifecycle event is passed on unchanged, together with its owner, to the stored
        // scope.
        LifecycleExtensionsKt$events$1.forwardEvent(this.scope, lifecycleOwner, event);
    }
}
