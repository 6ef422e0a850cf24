/*
 * Records a switch from one basal profile slot to another, carrying both slots plus the id,
 * counter and two timestamps every BasalHistoryEvent overrides.
 */
package com.meldalio.historysync.basal

import com.meldalio.historysync.HistoryEventId
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

data class BasalProfileSwitchHistoryEvent(
    override val id: HistoryEventId,
    override val historyEventCounter: Long,
    override val loggedDateTime: OffsetDateTime,
    override val deviceLoggedDateTime: LocalDateTime,
    val oldProfileSlot: BasalRateProfileSlot,
    val newProfileSlot: BasalRateProfileSlot,
) : BasalHistoryEvent
