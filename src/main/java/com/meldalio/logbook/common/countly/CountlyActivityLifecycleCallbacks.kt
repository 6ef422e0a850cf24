/*
 * Registered as activity lifecycle callbacks, this object forwards every activity's start and stop
 * to the shared Countly instance and ignores the other five lifecycle events.
 */
package com.meldalio.logbook.common.countly

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ly.count.android.sdk.Countly

/**
 * Reports the activities' start and stop to Countly, which counts the sessions from them.
 */
object CountlyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Called for every activity, so each started activity is reported.
     */
    override fun onActivityStarted(activity: Activity) {
        Countly.sharedInstance().onStart(activity)
    }

    /**
     * Unlike onStart, Countly's onStop is given no activity.
     */
    override fun onActivityStopped(activity: Activity) {
        Countly.sharedInstance().onStop()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
