/*
 * Turns activity lifecycle callbacks into a Flow, with one registration per collector.
 */
package com.meldalio.flowbinding.application

import android.app.Activity
import android.app.Application

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

public fun Application.activityLifecycleCallbackEvents(): Flow<ActivityLifecycleCallbackEvent> = callbackFlow {
    val observer = ActivityLifecycleCallbacksEventObserver {
        // trySend does not suspend, so when the channel buffer is full the event is lost.
        event -> trySend(event)
    }
    registerActivityLifecycleCallbacks(observer)
    // Suspends until collection ends, then unregisters so the Application stops holding the
    // observer.
    awaitClose {
        unregisterActivityLifecycleCallbacks(observer)
    }
}

/**
 * Throws IllegalStateException once the Activity has been garbage collected.
 */
public fun ActivityLifecycleCallbackEvent.requireActivity(): Activity = checkNotNull(activity.get()) {
    "Activity is null."
}
