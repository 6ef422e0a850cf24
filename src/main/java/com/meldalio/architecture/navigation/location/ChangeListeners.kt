package com.meldalio.architecture.navigation.location

/**
 * Registration and removal are guarded by the list's own monitor. The same listener may be added
 * twice and is then called twice.
 */
internal class ChangeListeners {

    private val listeners: MutableList<() -> Unit> = mutableListOf()

    fun add(listener: () -> Unit) {
        synchronized(listeners) { listeners.add(listener) }
    }

    fun notifyListeners() {
        // Snapshot under the lock so concurrent mutations to [listeners]
        // cannot corrupt the list during iteration. Listeners are invoked
        // outside the lock.
        val snapshot = synchronized(listeners) { listeners.toList() }
        snapshot.forEach { it() }
    }

    /**
     * Throws IllegalStateException when the listener was never added or was already removed. Only
     * one matching entry is removed.
     */
    fun safeRemove(listener: () -> Unit) {
        val success = synchronized(listeners) { listeners.remove(listener) }
        check(success) { "listener cannot be removed, because it's not added." }
    }
}
