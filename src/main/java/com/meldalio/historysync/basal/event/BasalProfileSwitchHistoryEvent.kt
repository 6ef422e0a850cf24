/*
 * Records a switch between basal profile slots as a history event, holding the shared
 * BasalHistoryEvent identity and timestamp fields plus the slots before and after.
 */
package com.meldalio.historysync.basal.event

import com.meldalio.historysync.HistoryEventId
import java.time.LocalDateTime
import java.time.OffsetDateTime

data class BasalProfileSwitchHistoryEvent(
    override val id: HistoryEventId,
    override val historyEventCounter: Long,
    override val loggedDateTime: OffsetDateTime,
    override val deviceLoggedDateTime: LocalDateTime,
    val oldProfileSlot: BasalRateProfileSlot,
    val newProfileSlot: BasalRateProfileSlot,
) : BasalHistoryEvent
