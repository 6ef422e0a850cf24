/*
 * Coroutine context element recording which PersistenceMutex holds the lock, found through
 * coroutineContext[PersistenceMutexActive] via the companion Key.
 */
package com.meldalio.dawn.persistence

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal data class PersistenceMutexActive(
    internal val persistenceMutex: PersistenceMutex,
) : AbstractCoroutineContextElement(PersistenceMutexActive) {

    companion object Key : CoroutineContext.Key<PersistenceMutexActive>

    override fun toString(): String = "PersistenceMutexActive($persistenceMutex)"

}
