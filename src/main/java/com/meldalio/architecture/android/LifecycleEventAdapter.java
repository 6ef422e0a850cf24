/*
 * Routes lifecycle events from one registered observer to a target chosen by kind. Kinds 0, 1 and
 * 2 cast the target to a view binding delegate, a FragmentNavigationHost or a MeldaLioWebView and
 * call that class's static onLifecycleEvent with the owner and the event. Any other kind treats
 * the target as a Kotlin Function1 and passes it only the event.
 */
package com.meldalio.architecture.android;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.meldalio.architecture.navigation.android.internal.FragmentNavigationHost;
import com.meldalio.ui.components.web.MeldaLioWebView;

import kotlin.jvm.functions.Function1;

public final class LifecycleEventAdapter implements LifecycleEventObserver {
    public final Object target;
    public final int kind;

    public LifecycleEventAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override  // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(final LifecycleOwner owner, final Lifecycle.Event event) {
        // A target whose type does not match kind fails with ClassCastException on the first
        // event, not at construction.
        switch(this.kind) {
            case 0: {
                ViewBindingDelegatesKt$viewBinding$2.onLifecycleEvent(((ViewBindingDelegatesKt$viewBinding$2)this.target), owner, event);
                return;
            }
            case 1: {
                FragmentNavigationHost.onLifecycleEvent(((FragmentNavigationHost)this.target), owner, event);
                return;
            }
            case 2: {
                MeldaLioWebView.onLifecycleEvent(((MeldaLioWebView)this.target), owner, event);
                return;
            }
            default: {
                ((Function1)this.target).invoke(event);
                return;
            }
        }
    }
}
