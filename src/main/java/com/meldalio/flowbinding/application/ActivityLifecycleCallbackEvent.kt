/*
 * Models the six activity lifecycle callbacks as a closed set of events, each holding its Activity
 * weakly so that a kept event does not stop the Activity from being collected.
 */
package com.meldalio.flowbinding.application

import android.app.Activity

import java.lang.ref.WeakReference

public sealed interface ActivityLifecycleCallbackEvent {
    public val activity: WeakReference<Activity>

    /**
     * Data-class equality compares the WeakReference objects, and each callback makes a new one,
     * so two events for the same Activity are not equal.
     */
    public data class Created(override val activity: WeakReference<Activity>): ActivityLifecycleCallbackEvent
    public data class Destroyed(override val activity: WeakReference<Activity>): ActivityLifecycleCallbackEvent
    public data class Paused(override val activity: WeakReference<Activity>): ActivityLifecycleCallbackEvent
    public data class Resumed(override val activity: WeakReference<Activity>): ActivityLifecycleCallbackEvent
    public data class Started(override val activity: WeakReference<Activity>): ActivityLifecycleCallbackEvent
    public data class Stopped(override val activity: WeakReference<Activity>): ActivityLifecycleCallbackEvent
}
