/*
 * Adapts an AppCompatActivity to NavigationHost: fragments go through the activity's
 * supportFragmentManager into containerViewId, finish() closes the activity, and a lifecycle
 * observer registered at construction calls onDetach.
 */
package com.meldalio.architecture.navigation.android.internal

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.meldalio.architecture.navigation.android.root.NavigationHost
import com.meldalio.architecture.navigation.internal.InternalNavigationApi

@InternalNavigationApi
class ActivityNavigationHost(
    override val activity: AppCompatActivity,
    @IdRes override val containerViewId: Int,
) : NavigationHost() {

    init {
        detachWhenActivityGetsDestroyed()
    }

    private fun detachWhenActivityGetsDestroyed() {
        // Registered once from init, the observer calls onDetach on every ON_STOP of the activity,
        // so a host whose activity stops repeatedly is detached each time.
        activity.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_STOP)
                    onDetach()
            })
    }

    override fun finish() {
        activity.finish()
    }

    override val fragmentManager: FragmentManager
        get() = activity.supportFragmentManager

    override fun toString(): String = "ActivityNavigationHost($activity)"
}
