/*
 * Holds imported and updated counts alongside the resolved entities.
 */
package com.meldalio.android.domain

data class ResolvedEntities<T : BaseEntity>(val importedCount: Int, val updatedCount: Int, val resolvedEntities: Collection<T>)
