/*
 * Tracks whether the app is in the foreground and tells registered listeners on each transition,
 * driven by the lifecycle's onStart and onStop. Calls to addListener and removeListener only stage
 * changes in two pending lists. Those lists are merged into listeners at the start of the next
 * transition, so a callback that adds or removes a listener never changes the list being iterated.
 * All changes and dispatch happen under this instance's lock, which is reentrant, so callbacks may
 * call back in.
 */
package com.meldalio.logbook.common.applifecycleobserver

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.ArrayList
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppActivationObserver @Inject constructor() : DefaultLifecycleObserver {

    @VisibleForTesting
    internal val listeners = Collections.synchronizedList(ArrayList<AppActivationListener>())
    private val markedForAddition = Collections.synchronizedList(ArrayList<AppActivationListener>())
    private val markedForRemoval = Collections.synchronizedList(ArrayList<AppActivationListener>())
    /**
     * Starts as true until the first onStart. It is updated before dispatch, so listeners that
     * read it see the new state.
     */
    var isAppInBackground: Boolean = true
        private set

    /**
     * A listener removed during a dispatch stays in listeners but is pending removal, so it is
     * skipped for the rest of that pass.
     */
    private fun isEnabled(listener: AppActivationListener): Boolean {
        return (listeners.contains(listener) && !markedForRemoval.contains(listener)) ||
            markedForAddition.contains(listener)
    }

    /**
     * Adding a listener that is pending removal cancels the removal. Adding one that is already
     * present or pending is ignored.
     */
    fun addListener(listener: AppActivationListener) {
        synchronized(this) {
            if (!listeners.contains(listener) && !markedForAddition.contains(listener)) {
                markedForAddition.add(listener)
            }
            if (markedForRemoval.contains(listener)) {
                markedForRemoval.remove(listener)
            }
        }
    }

    fun onMoveToBackground() {
        synchronized(this) {
            // Pending changes are merged first, so a listener added since the last transition
            // receives this one.
            updateListeners()
            isAppInBackground = true
            listeners.forEach {
                if (isEnabled(it)) it.onDeactivate()
            }
        }
    }

    fun onMoveToForeground() {
        synchronized(this) {
            updateListeners()
            isAppInBackground = false
            listeners.forEach {
                if (isEnabled(it)) it.onActivate()
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        onMoveToForeground()
    }

    override fun onStop(owner: LifecycleOwner) {
        onMoveToBackground()
    }

    /**
     * Removing a listener that is still pending addition just drops it from the pending list.
     */
    fun removeListener(listener: AppActivationListener) {
        synchronized(this) {
            if (listeners.contains(listener) && !markedForRemoval.contains(listener)) {
                markedForRemoval.add(listener)
            }
            if (markedForAddition.contains(listener)) {
                markedForAddition.remove(listener)
            }
        }
    }

    private fun addListenersMarkedForAddition() {
        synchronized(this) {
            listeners.addAll(markedForAddition)
            markedForAddition.clear()
        }
    }

    private fun updateListeners() {
        synchronized(this) {
            addListenersMarkedForAddition()
            removeListenersMarkedForRemoval()
        }
    }

    fun removeListenersMarkedForRemoval() {
        synchronized(this) {
            listeners.removeAll(markedForRemoval)
            markedForRemoval.clear()
        }
    }

    interface AppActivationListener {
        fun onActivate()
        fun onDeactivate()
    }
}
