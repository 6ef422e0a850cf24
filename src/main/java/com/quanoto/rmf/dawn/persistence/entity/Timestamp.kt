/*
 * Holds a millisecond instant with its timezone string, embedded by Room into other entities.
 */
package com.quanoto.rmf.dawn.persistence.entity

import androidx.room.ColumnInfo

data class Timestamp(
    // The timestamp in milliseconds.
    @ColumnInfo(name = "timestampMilliseconds") val timestampMilliseconds: Long,
    val timezone: String,
)
