/*
 * Abstract Android host (activity, fragment manager, container id) that runs its detach listeners
 * once after onDetach.
 */
package com.meldalio.architecture.navigation.android.root

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

public abstract class NavigationHost {
    public abstract val activity: AppCompatActivity
    public abstract val fragmentManager: FragmentManager
    public abstract val containerViewId: Int

    public abstract fun finish()

    private val detachListeners: MutableList<(NavigationHost) -> Unit> = ArrayList(1)
    private var isAttached = true

    private fun runListenersIfDetached() {
        if (isAttached) return
        // Each listener is removed before it is invoked, so it runs once; a listener added after
        // detach runs immediately.
        while (detachListeners.isNotEmpty()) {
            val event = detachListeners.removeAt(0)
            event.invoke(this)
        }
    }

    public fun addOnDetachListener(listener: (NavigationHost) -> Unit) {
        detachListeners.add(listener)
        runListenersIfDetached()
    }

    public fun onDetach() {
        isAttached = false
        runListenersIfDetached()
    }
}
