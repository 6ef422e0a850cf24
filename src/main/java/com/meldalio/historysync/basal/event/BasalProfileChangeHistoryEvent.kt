/*
 * Records a basal rate profile change in one slot and keeps both the profile before and after it.
 */
package com.meldalio.historysync.basal.event

import com.meldalio.historysync.HistoryEventId
import java.time.LocalDateTime
import java.time.OffsetDateTime

/**
 * As a data class, its equality and copy cover all seven properties, including both profiles.
 */
data class BasalProfileChangeHistoryEvent(
    override val id: HistoryEventId,
    override val historyEventCounter: Long,
    override val loggedDateTime: OffsetDateTime,
    override val deviceLoggedDateTime: LocalDateTime,
    val profileSlot: BasalRateProfileSlot,
    val oldProfile: BasalRateProfile,
    val newProfile: BasalRateProfile,
) : BasalHistoryEvent {

}
