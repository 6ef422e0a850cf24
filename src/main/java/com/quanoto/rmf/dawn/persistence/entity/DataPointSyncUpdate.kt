/*
 * Immutable value carrying an id, a change index and a state string, with equality and copy
 * generated over all three fields.
 */
package com.quanoto.rmf.dawn.persistence.entity

data class DataPointSyncUpdate(
    val id: Long,
    val changeIndex: Long,
    val state: String
)
