/*
 * Records a change of the name stored for one basal profile slot, holding old and new names beside
 * the shared event id, counter and timestamps.
 */
package com.meldalio.historysync.basal

import com.meldalio.historysync.HistoryEventId
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

data class BasalProfileNameChangeHistoryEvent(
    override val id: HistoryEventId,
    override val historyEventCounter: Long,
    override val loggedDateTime: OffsetDateTime,
    override val deviceLoggedDateTime: LocalDateTime,
    val profileSlot: BasalRateProfileSlot,
    val oldProfileName: String,
    val newProfileName: String
) : BasalHistoryEvent
