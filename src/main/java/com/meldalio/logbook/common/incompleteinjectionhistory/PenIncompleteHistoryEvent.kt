package com.meldalio.logbook.common.incompleteinjectionhistory

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.HistoryEventId
import java.time.LocalDateTime
import java.time.OffsetDateTime

/**
 * Base type for all pen-related [HistoryEvent]s that represent an incomplete injection.
 */
abstract class PenIncompleteHistoryEvent(
    override val id: HistoryEventId,
    override val historyEventCounter: Long,
    override val loggedDateTime: OffsetDateTime,
    override val deviceLoggedDateTime: LocalDateTime,
    open val insulinType: InsulinType?,
    open val insulinAmount: FixedPointNumber?,
    open val injectionId: InjectionId,
    open val sequenceNumber: Int,
    open val sourceReferenceIdentifier: String,
    open val sourceInstanceIdentifier: String,
) : HistoryEvent
