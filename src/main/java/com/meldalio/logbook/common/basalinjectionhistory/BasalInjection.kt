package com.meldalio.logbook.common.basalinjectionhistory

import com.meldalio.common.entity.insulin.InsulinCategory
import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.HistoryEventId
import java.time.LocalDateTime
import java.time.OffsetDateTime

/**
 * An entry in the basal-insulin history
 *
 * @param id the id of the history event
 * @param loggedDateTime the date-time the injection was logged. See [HistoryEvent.loggedDateTime].
 * @param deviceLoggedDateTime the date-time as given by the device
 * @param insulinAmount the amount of units injected
 * @param insulinType the insulin that was injected; must be a basal insulin
 * @param injectionId the id of the injection
 */
data class BasalInjection(
    override val id: HistoryEventId,
    override val historyEventCounter: Long,
    override val loggedDateTime: OffsetDateTime,
    override val deviceLoggedDateTime: LocalDateTime,
    val insulinAmount: FixedPointNumber,
    val insulinType: InsulinType,
    val injectionId: InjectionId,
) : HistoryEvent {

    /**
     * Enforces the documented rule at construction: a non-basal insulin type throws
     * IllegalArgumentException, so no BasalInjection instance ever holds one, including copies
     * made through copy().
     */
    init {
        require(insulinType.insulinCategory == InsulinCategory.BASAL) {
            "Basal injection can only have insulin types which are basal"
        }
    }
}
