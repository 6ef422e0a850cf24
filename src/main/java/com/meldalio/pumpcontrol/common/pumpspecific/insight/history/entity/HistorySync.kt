/*
 * One history sync result: device zoned time, pump local time, two completion flags, optional
 * failure message.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.history.entity

import java.time.LocalDateTime
import java.time.ZonedDateTime

data class HistorySync(
    val id: Long,
    val deviceDateTime: ZonedDateTime,
    val pumpDateTime: LocalDateTime,
    val completedSuccessfully: Boolean,
    val dateTimeCorrectionComplete: Boolean,
    val failedMessage: String?,
) {

    companion object {
        /**
         * Id to pass for a sync not yet stored.
         */
        const val NEXT_AUTOINCREMENT_ID = 0L
    }
}
