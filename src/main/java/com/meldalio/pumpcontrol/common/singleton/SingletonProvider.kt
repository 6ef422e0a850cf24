/*
 * Lazily creates and caches one instance per key through the factory. Lookup, creation and removal
 * all run under one lock, so concurrent getOrCreate calls for a key share one instance.
 */
package com.meldalio.pumpcontrol.common.singleton

import com.meldalio.lock.Lock

open class SingletonProvider<in Key, Instance>(private val factory: (Key) -> Instance) {

    private val instanceMap = mutableMapOf<Key, Instance>()
    private val lock = Lock()

    fun contains(key: Key): Boolean = synchronized(lock) {
        instanceMap.containsKey(key)
    }

    fun getOrCreate(key: Key): Instance = synchronized(lock) {
        // The factory runs while the lock is held, so a slow factory also blocks callers asking
        // for other keys.
        instanceMap.getOrPut(key) {
            factory.invoke(key)
        }
    }

    fun remove(key: Key): Instance? = synchronized(lock) {
        instanceMap.remove(key)
    }
}
