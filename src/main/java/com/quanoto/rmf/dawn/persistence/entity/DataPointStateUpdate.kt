/*
 * Pairs an id with a state string, the same two types DataPointInfo uses for these fields.
 */
package com.quanoto.rmf.dawn.persistence.entity

data class DataPointStateUpdate(
    val id: Long,

    val state: String
)
