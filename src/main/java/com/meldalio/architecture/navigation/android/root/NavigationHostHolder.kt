/*
 * Holds at most one attached NavigationHost and a FIFO queue of actions that need a host. Queued
 * actions run in order once a host is present, either at once in runOrEnqueue or when attach
 * supplies one. The host's detach listener clears the slot so that a new host can attach.
 */
package com.meldalio.architecture.navigation.android.root

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NavigationHostHolder {

    private var instance: NavigationHost? = null
        private set(value) {
            field = value
        }

    private val actionQueue: MutableList<(NavigationHost) -> Unit> = ArrayList()
    private fun tryRunActionQueue() {
        instance?.let { navigationHost ->
            while (actionQueue.isNotEmpty()) {
                actionQueue.removeAt(0).invoke(navigationHost)
            }
        }
    }

    fun attach(navigationHost: NavigationHost) {
        check(instance == null) { "NavigationHost cannot be attached, because there is already a host attached.\nalready attached host: $instance" }
        instance = navigationHost
        navigationHost.addOnDetachListener { detachedHost -> detach(detachedHost) }
        tryRunActionQueue()
    }

    internal fun detach(navigationHost: NavigationHost) {
        check(instance == navigationHost) { "NavigationHost cannot be detached, because it's not attached.\nattached: $instance\nhost to detach: $navigationHost" }
        instance = null
    }

    fun enqueue(action: (NavigationHost) -> Unit) {
        // Defers runOrEnqueue to a coroutine on the main dispatcher, so the action is queued after
        // the current call returns instead of running inline.
        CoroutineScope(Dispatchers.Main).launch {
            runOrEnqueue(action)
        }
    }

    fun runOrEnqueue(action: (NavigationHost) -> Unit) {
        actionQueue.add(action)
        tryRunActionQueue()
    }
}
