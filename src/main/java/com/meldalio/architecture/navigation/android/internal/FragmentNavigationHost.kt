/*
 * Adapts a Fragment to NavigationHost: fragments are placed into containerViewId through the
 * fragment's childFragmentManager, the activity is resolved once at construction, and a lifecycle
 * observer calls onDetach on each ON_STOP of the fragment. finish() only logs
 * LOCATION_NOT_FINISHABLE and leaves both the fragment and its activity in place.
 */
package com.meldalio.architecture.navigation.android.internal

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.meldalio.architecture.navigation.android.root.NavigationHost
import com.meldalio.architecture.navigation.debug.NavigationLog.Event
import com.meldalio.architecture.navigation.debug.NavigationLog.navLog
import com.meldalio.architecture.navigation.internal.InternalNavigationApi

@InternalNavigationApi
class FragmentNavigationHost(
    private val fragment: Fragment,
    @IdRes override val containerViewId: Int,
) : NavigationHost() {
    /**
     * Evaluated during construction, so the fragment must already be attached to an
     * AppCompatActivity; a detached fragment with a null activity, or any other Activity type,
     * makes error throw IllegalStateException.
     */
    override val activity: AppCompatActivity =
        when (val originalActivity = fragment.activity) {
            is AppCompatActivity -> originalActivity

            else -> error(
                "FragmentNavigationHost requires an attached Activity of type AppCompatActivity.\n" +
                        "actual activity: $originalActivity"
            )
        }

    init {
        detachWhenFragmentGetsStopped()
    }

    private fun detachWhenFragmentGetsStopped() {
        fragment.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_STOP)
                    onDetach()
            })
    }

    override fun finish() {
        navLog(Event.LOCATION_NOT_FINISHABLE, this)
    }

    override val fragmentManager: FragmentManager
        get() {
            return fragment.childFragmentManager
        }

    override fun toString(): String = "FragmentNavigationHost($fragment)"
}
