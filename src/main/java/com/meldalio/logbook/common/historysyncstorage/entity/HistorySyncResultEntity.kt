/*
 * Holds one sync run with its id and time, and a completed flag that starts false.
 */
package com.meldalio.logbook.common.historysyncstorage.entity

import java.time.OffsetDateTime

data class HistorySyncResultEntity(

    val id: Long = NEXT_AUTOINCREMENT_ID,

    val syncDateTime: OffsetDateTime,

    val completed: Boolean = false
) {
    companion object {

        /**
         * This is a separate constant from MergeResultEntity's, although both equal 0.
         */
        const val NEXT_AUTOINCREMENT_ID = 0L
    }
}
