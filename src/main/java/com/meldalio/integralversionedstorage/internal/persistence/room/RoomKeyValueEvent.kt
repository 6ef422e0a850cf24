/*
 * Flat storage row for one key-value event; the parent is kept only as a revision number.
 */
package com.meldalio.integralversionedstorage.internal.persistence.room

import java.time.Instant

data class RoomKeyValueEvent(
    val key: String,
    val revision: Long,
    val rolloverIndex: Int,
    val value: ByteArrayWrapper,
    val validFrom: Instant,
    val crc: UIntWrapper,
    val parentId: Long?,
)
