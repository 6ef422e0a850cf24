/*
 * Immutable history-sync record of one basal pen injection. It carries the HistoryEvent identity
 * and timestamps, plus the dose, insulin type, injection id, status flags and source identifiers.
 * Construction fails at once unless the insulin type is basal.
 */
package com.meldalio.logbook.common.basalinjectionhistory

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.HistoryEventId
import java.time.LocalDateTime
import java.time.OffsetDateTime

public data class PenBasalHistoryEvent(
    override val id: HistoryEventId,
    override val historyEventCounter: Long,
    override val loggedDateTime: OffsetDateTime,
    override val deviceLoggedDateTime: LocalDateTime,
    val insulinAmount: FixedPointNumber,
    val insulinType: InsulinType,
    val injectionId: InjectionId,
    val statusFlags: Int,
    val sourceReferenceIdentifier: String,
    val sourceInstanceIdentifier: String
) : HistoryEvent {

    init {
        // require throws IllegalArgumentException for any category other than BASAL. Because
        // copy() calls the primary constructor, a copy with a non-basal insulinType also throws.
        require(insulinType.insulinCategory == InsulinCategory.BASAL) { "Basal injection can only have insulin types which are basal" }
    }
}
