/*
 * Holds the three outcomes of resolving entities: what to persist, what to sync with the backend
 * and what to delete.
 */
package com.meldalio.android.domain

data class ResolutionResult<T : BaseEntity>(
    val toPersist: ResolvedEntities<T>,
    val toSyncWithBackend: Collection<T>,
    val toDelete: Collection<T>,
)
