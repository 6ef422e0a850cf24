/*
 * Records a renamed basal rate profile in one slot and keeps both the old and new names.
 */
package com.meldalio.historysync.basal.event

import com.meldalio.historysync.HistoryEventId
import java.time.LocalDateTime
import java.time.OffsetDateTime

/**
 * As a data class, its equality and copy cover all seven properties, including both names.
 */
data class BasalProfileNameChangeHistoryEvent(
    override val id: HistoryEventId,
    override val historyEventCounter: Long,
    override val loggedDateTime: OffsetDateTime,
    override val deviceLoggedDateTime: LocalDateTime,
    val profileSlot: BasalRateProfileSlot,
    val oldProfileName: String,
    val newProfileName: String,
) : BasalHistoryEvent {

}
