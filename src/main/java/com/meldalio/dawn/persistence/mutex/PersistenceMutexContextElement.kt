/*
 * Carries a PersistenceMutex and an access mode in a coroutine context; keyed by the companion, so
 * each context holds at most one.
 */
package com.meldalio.dawn.persistence.mutex

import com.quanoto.rmf.dawn.InternalDawnApi
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

@InternalDawnApi
public data class PersistenceMutexContextElement(
    internal val persistenceMutex: PersistenceMutex,
    internal val mode: PersistenceMutexAccessMode,
): AbstractCoroutineContextElement(PersistenceMutexContextElement) {
    public companion object Key : CoroutineContext.Key<PersistenceMutexContextElement>

    /**
     * Prints only the mutex; the mode is omitted.
     */
    override fun toString(): String {
        return "PersistenceMutexActive($persistenceMutex)"
    }
}
