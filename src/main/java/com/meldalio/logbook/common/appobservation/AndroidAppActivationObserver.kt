/*
 * Tracks whether the app is in the foreground through lifecycle start and stop callbacks, and
 * tells registered listeners about each change. Adding and removing a listener only records a
 * pending change. Pending changes are applied to the live list at the start of each transition,
 * before any listener is called. The background flag starts as true and changes only during a
 * transition.
 */
package com.meldalio.logbook.common.appobservation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.meldalio.logbook.common.appobservation.AppActivationObserver.AppActivationListener
import java.util.Collections.synchronizedList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AndroidAppActivationObserver @Inject constructor() : AppActivationObserver, DefaultLifecycleObserver {

    override var isAppInBackground = true
        private set

    private val listeners = synchronizedList(mutableListOf<AppActivationListener>())
    /**
     * A listener is in at most one of the two pending lists, because adding or removing it also
     * drops it from the other list.
     */
    private val markedForAddition = synchronizedList(mutableListOf<AppActivationListener>())
    private val markedForRemoval = synchronizedList(mutableListOf<AppActivationListener>())

    @Synchronized
    override fun addListener(listener: AppActivationListener) {
        // Adding a listener that is already live or already pending is ignored. Re-adding one that
        // is pending removal only cancels that removal.
        if (!listeners.contains(listener) && !markedForAddition.contains(listener)) {
            markedForAddition.add(listener)
        }
        if (markedForRemoval.contains(listener)) {
            markedForRemoval.remove(listener)
        }
    }

    @Synchronized
    override fun removeListener(listener: AppActivationListener) {
        if (listeners.contains(listener) && !markedForRemoval.contains(listener)) {
            markedForRemoval.add(listener)
        }
        if (markedForAddition.contains(listener)) {
            markedForAddition.remove(listener)
        }
    }

    override fun onStart(owner: LifecycleOwner) = onMoveToForeground()
    override fun onStop(owner: LifecycleOwner) = onMoveToBackground()

    @Synchronized
    internal fun onMoveToForeground() {
        // Pending changes are merged first, so a listener added since the last transition gets
        // this one.
        updateListeners()
        isAppInBackground = false

        // Add and remove only touch the pending lists, so callbacks may call them while this loop
        // runs without changing the list being iterated. A listener removed by an earlier callback
        // in the same pass is skipped by isEnabled.
        listeners.forEach { listener ->
            if (listener.isEnabled()) {
                listener.onActivate()
            }
        }
    }

    @Synchronized
    internal fun onMoveToBackground() {
        updateListeners()
        isAppInBackground = true

        listeners.forEach { listener ->
            if (listener.isEnabled()) {
                listener.onDeactivate()
            }
        }
    }

    @Synchronized
    private fun updateListeners() {
        addListenersMarkedForAddition()
        removeListenersMarkedForRemoval()
    }

    @Synchronized
    private fun addListenersMarkedForAddition() {
        listeners.addAll(markedForAddition)
        markedForAddition.clear()
    }

    @Synchronized
    private fun removeListenersMarkedForRemoval() {
        listeners.removeAll(markedForRemoval)
        markedForRemoval.clear()
    }

    /**
     * True when the listener is live and not pending removal, or when it is pending addition.
     */
    private fun AppActivationListener.isEnabled() =
        (listeners.contains(this) && !markedForRemoval.contains(this)) || markedForAddition.contains(this)
}
