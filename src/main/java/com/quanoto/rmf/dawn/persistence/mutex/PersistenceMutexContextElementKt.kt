/*
 * Returns the calling coroutine's mutex element, or null when none is set.
 */
package com.quanoto.rmf.dawn.persistence.mutex

import kotlin.coroutines.coroutineContext

internal suspend fun getActivePersistenceMutex(): PersistenceMutexContextElement? =
    coroutineContext[PersistenceMutexContextElement.Key]
