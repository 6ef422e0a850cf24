/*
 * Immutable record of one logged event: a counter, sync and type ids, a local timestamp with an
 * optional zoned correction and completion flag, raw bytes and a checksum. Equality and hashing
 * are written by hand so the byte payload compares by content.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity

import java.time.LocalDateTime
import java.time.ZonedDateTime

data class HistoryEvent(
    val id: Long,
    val eventCounter: Long,
    val syncId: Long,
    val typeId: Int,
    val loggedDateTime: LocalDateTime,
    val correctedLoggedDateTime: ZonedDateTime?,
    val dateTimeCorrectionComplete: Boolean,
    val data: ByteArray,
    val checksum: Int,
) {

    companion object {
        const val NEXT_AUTOINCREMENT_ID = 0L
    }

    /**
     * Events are equal only when every field matches; the identity and class checks short-circuit
     * first.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as HistoryEvent

        if (id != other.id) return false
        if (eventCounter != other.eventCounter) return false
        if (syncId != other.syncId) return false
        if (typeId != other.typeId) return false
        if (loggedDateTime != other.loggedDateTime) return false
        if (correctedLoggedDateTime != other.correctedLoggedDateTime) return false
        if (dateTimeCorrectionComplete != other.dateTimeCorrectionComplete) return false
        if (checksum != other.checksum) return false
        // ByteArray equality is by reference, so contentEquals makes separate arrays holding the
        // same bytes count as equal.
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + eventCounter.hashCode()
        result = 31 * result + syncId.hashCode()
        result = 31 * result + typeId
        result = 31 * result + loggedDateTime.hashCode()
        result = 31 * result + (correctedLoggedDateTime?.hashCode() ?: 0)
        result = 31 * result + dateTimeCorrectionComplete.hashCode()
        result = 31 * result + checksum
        // This must mirror equals, so contentHashCode keeps content-equal events in the same hash
        // bucket for sets and maps.
        result = 31 * result + data.contentHashCode()
        return result
    }

}
