/*
 * Adapts Application.ActivityLifecycleCallbacks to a single callback. Each of six lifecycle
 * callbacks wraps its Activity in a new WeakReference, builds the matching event and passes it
 * straight to onEvent on the calling thread.
 */
package com.meldalio.flowbinding.application

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.lang.ref.WeakReference

/**
 * onEvent runs synchronously inside the framework callback, so any work it does delays that
 * callback.
 */
internal class ActivityLifecycleCallbacksEventObserver(
    private val onEvent: (ActivityLifecycleCallbackEvent) -> Unit,
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = onEvent(
        ActivityLifecycleCallbackEvent.Created(WeakReference(activity))
    )

    override fun onActivityDestroyed(activity: Activity) = onEvent(
        ActivityLifecycleCallbackEvent.Destroyed(WeakReference(activity))
    )

    override fun onActivityPaused(activity: Activity) = onEvent(
        ActivityLifecycleCallbackEvent.Paused(WeakReference(activity))
    )

    override fun onActivityResumed(activity: Activity) = onEvent(
        ActivityLifecycleCallbackEvent.Resumed(WeakReference(activity))
    )

    /**
     * Save-instance-state has no event type, so it is ignored and outState is left unchanged.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityStarted(activity: Activity) = onEvent(
        ActivityLifecycleCallbackEvent.Started(WeakReference(activity))
    )

    override fun onActivityStopped(activity: Activity) = onEvent(
        ActivityLifecycleCallbackEvent.Stopped(WeakReference(activity))
    )
}
