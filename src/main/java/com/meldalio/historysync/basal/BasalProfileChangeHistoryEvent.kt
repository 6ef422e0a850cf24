/*
 * Records a basal profile change for one slot, keeping old and new profiles with the event id,
 * counter, offset time and device-local time.
 */
package com.meldalio.historysync.basal

import com.meldalio.historysync.HistoryEventId

import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

data class BasalProfileChangeHistoryEvent(
    override val id: HistoryEventId,
    override val historyEventCounter: Long,
    override val loggedDateTime: OffsetDateTime,
    override val deviceLoggedDateTime: LocalDateTime,
    val profileSlot: BasalRateProfileSlot,
    val oldProfile: BasalRateProfile,
    val newProfile: BasalRateProfile
) : BasalHistoryEvent
