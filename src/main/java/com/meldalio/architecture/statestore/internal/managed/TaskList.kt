/*
 * Collects callbacks under a lock; runAllAndClear runs them in insertion order.
 */
package com.meldalio.architecture.statestore.internal.managed

import com.meldalio.lock.Lock

class TaskList {
    private val lock = Lock()
    private var list: MutableList<() -> Unit> = mutableListOf()

    fun add(task: () -> Unit) {
        synchronized(lock) {
            list.add(task)
        }
    }

    fun runAllAndClear() {
        // The swap lets tasks run unlocked; tasks added meanwhile wait for the next call.
        val listCopy = synchronized(lock) { list.also { list = mutableListOf() } }
        for (task in listCopy) {
            task()
        }
    }
}
