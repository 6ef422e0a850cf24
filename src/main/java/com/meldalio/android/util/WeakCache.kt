/*
 * Keeps at most one weakly held instance per class. It creates that instance through the given
 * provider on the first request, or again after the garbage collector has cleared it.
 */
package com.meldalio.android.util

import androidx.collection.ArrayMap

import java.lang.ref.WeakReference

import javax.inject.Provider

open class WeakCache {

    protected val cacheMap = ArrayMap<Class<*>, WeakReference<*>>()

    fun <T> get(clazz: Class<out T>, provider: Provider<out T>): T = with(cacheMap[clazz]) {
        if (this == null) { // no such item
            val newItem = provider.get()
            cacheMap[clazz] = WeakReference(newItem)
            newItem
        } else {
            this.get()
                ?: run { // item doesn't exist anymore
                    val newItem = provider.get()
                    cacheMap[clazz] = WeakReference(newItem)
                    newItem
                }
        }
    } as T

    /**
     * Removing the entry only drops the weak reference, so callers that still hold the instance
     * keep it alive.
     */
    fun <T> release(clazz: Class<out T>) {
        if (cacheMap.containsKey(clazz)) {
            cacheMap.remove(clazz)
        }
    }
}
