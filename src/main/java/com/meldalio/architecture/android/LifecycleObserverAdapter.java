package com.meldalio.architecture.android;

import com.meldalio.architecture.navigation.android.internal.FragmentNavigationHost;
import com.meldalio.ui.components.web.MeldaLioWebView;

public final class LifecycleObserverAdapter implements androidx.lifecycle.LifecycleEventObserver {

    public final int kind;

    public final Object target;

    /**
     * Parameters come target first, then kind, the reverse of LifecycleLambdaAdapter's
     * constructor.
     */
    public LifecycleObserverAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which receiver type handles the lifecycle event.
    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        final int currentKind = kind;
        Object receiver = target;
        switch (currentKind) {
            // Any kind outside 0 to 2 lands here. The target must then be an kotlin.jvm.functions.Function1, and only the
            // event is passed; the owner is dropped.
            default:
            {
                ((kotlin.jvm.functions.Function1) receiver).invoke(event);
                return;
            }
            case 0:
            {
                // Each numbered case casts the target, so pairing a kind with the wrong target
                // type throws ClassCastException on the first event.
                ViewBindingDelegatesKt$viewBinding$2.onViewLifecycleEvent((ViewBindingDelegatesKt$viewBinding$2) receiver, owner, event);
                return;
            }
            case 1:
            {
                FragmentNavigationHost.onFragmentLifecycleEvent((com.meldalio.architecture.navigation.android.internal.FragmentNavigationHost) receiver, owner, event);
                return;
            }
            case 2:
            {
                MeldaLioWebView.handleLifecycleEvent((com.meldalio.ui.components.web.MeldaLioWebView) receiver, owner, event);
                return;
            }
        }
    }
}
