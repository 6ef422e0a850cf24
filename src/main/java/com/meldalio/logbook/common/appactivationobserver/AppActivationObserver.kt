/*
 * Tracks whether the app is in the foreground and notifies registered listeners on each
 * transition, driven by the lifecycle onStart and onStop callbacks. Adding and removing listeners
 * only marks them in pending lists. The pending changes are applied at the start of the next
 * transition, before callbacks run. Because the monitor is reentrant and changes are deferred, a
 * listener that adds or removes listeners inside its callback does not alter listenerList while it
 * is being iterated.
 */
package com.meldalio.logbook.common.appactivationobserver

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import java.util.ArrayList
import java.util.Collections

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppActivationObserver @Inject constructor() : DefaultLifecycleObserver {
    /**
     * Starts true, so the app reads as backgrounded until the first onStart.
     */
    var isAppInBackground: Boolean = true
        private set

    internal val listeners: List<AppActivationListener>
        get() = listenerList

    private val listenerList: MutableList<AppActivationListener> =
        Collections.synchronizedList(ArrayList<AppActivationListener>())
    private val markedForAddition: MutableList<AppActivationListener> =
        Collections.synchronizedList(ArrayList<AppActivationListener>())
    private val markedForRemoval: MutableList<AppActivationListener> =
        Collections.synchronizedList(ArrayList<AppActivationListener>())

    @Synchronized
    private fun addListenersMarkedForAddition() {
        listenerList.addAll(markedForAddition)
        markedForAddition.clear()
    }

    // A listener counts as enabled if it is registered and not pending removal, or pending addition.
    private fun isEnabled(listener: AppActivationListener): Boolean {
        return (listenerList.contains(listener) && !markedForRemoval.contains(listener))
                || markedForAddition.contains(listener)
    }

    @Synchronized
    private fun updateListeners() {
        addListenersMarkedForAddition()
        removeListenersMarkedForRemoval()
    }

    @Synchronized
    fun addListener(listener: AppActivationListener) {
        // Re-adding a listener whose removal is pending cancels that removal, so it stays
        // registered; for example, remove then add before a transition leaves it in listenerList.
        if (!listenerList.contains(listener) && !markedForAddition.contains(listener)) {
            markedForAddition.add(listener)
        }
        if (markedForRemoval.contains(listener)) {
            markedForRemoval.remove(listener)
        }
    }

    @Synchronized
    fun onMoveToBackground() {
        updateListeners()
        isAppInBackground = true
        // A listener added since the last transition is already in listenerList here, so it gets
        // this callback too.
        for (listener in listenerList) {
            if (isEnabled(listener)) {
                listener.onDeactivate()
            }
        }
    }

    @Synchronized
    fun onMoveToForeground() {
        updateListeners()
        isAppInBackground = false
        for (listener in listenerList) {
            if (isEnabled(listener)) {
                listener.onActivate()
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        onMoveToForeground()
    }

    override fun onStop(owner: LifecycleOwner) {
        onMoveToBackground()
    }

    @Synchronized
    fun removeListener(listener: AppActivationListener) {
        // Removing a listener whose addition is still pending just cancels the addition, so it
        // never receives a callback.
        if (listenerList.contains(listener) && !markedForRemoval.contains(listener)) {
            markedForRemoval.add(listener)
        }
        if (markedForAddition.contains(listener)) {
            markedForAddition.remove(listener)
        }
    }

    @Synchronized
    fun removeListenersMarkedForRemoval() {
        listenerList.removeAll(markedForRemoval)
        markedForRemoval.clear()
    }

    interface AppActivationListener {
        fun onActivate()
        fun onDeactivate()
    }
}
