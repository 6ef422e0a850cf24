/*
 * Coroutine context element that records which PersistenceMutex the current coroutine holds and in
 * which access mode.
 */
package com.quanoto.rmf.dawn.persistence.mutex

import com.quanoto.rmf.dawn.InternalDawnApi
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

@InternalDawnApi
public data class PersistenceMutexContextElement(
    internal val persistenceMutex: PersistenceMutex,
    internal val mode: PersistenceMutexAccessMode
) : AbstractCoroutineContextElement(Key) {
    /**
     * The companion serves as the key, so a context holds at most one such element.
     */
    public companion object Key : CoroutineContext.Key<PersistenceMutexContextElement>

    override fun toString(): String = "PersistenceMutexActive($persistenceMutex)"
}
