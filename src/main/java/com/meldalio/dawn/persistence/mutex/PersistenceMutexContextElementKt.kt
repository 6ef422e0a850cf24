/*
 * Returns the current coroutine's PersistenceMutexContextElement, or null when none is set.
 */
package com.meldalio.dawn.persistence.mutex

import kotlin.coroutines.coroutineContext

public suspend fun getActivePersistenceMutex(): PersistenceMutexContextElement? = coroutineContext[PersistenceMutexContextElement]
