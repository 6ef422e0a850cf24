/*
 * Holds one incomplete pen injection from the pen's history, keeping the pen's raw status bit
 * field beside the shared event fields passed to PenIncompleteHistoryEvent.
 * retrievePropertyOrigins tests those bits to mark which values are missing rather than
 * sensor-measured.
 */
package com.meldalio.logbook.feature.pen.ralnenex.history

import com.meldalio.common.entity.insulin.InsulinType
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.entity.insulin.InjectionId
import com.meldalio.historysync.HistoryEventId
import com.meldalio.logbook.common.incompleteinjectionhistory.PenIncompleteHistoryEvent
import com.meldalio.logbook.feature.pen.ralnenex.sdk.RalneNexStatusFlags
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.InsulinPropertyOrigin
import com.meldalio.dawn.registry.generated.medication.insulin.propertyorigin.PropertyOrigin
import java.time.LocalDateTime
import java.time.OffsetDateTime

/**
 * penStatusFlags is the only field not forwarded to the superclass; it is a bit set tested against
 * RalneNexStatusFlags values.
 */
data class RalneNexIncompletePenInjection(
    override val id: HistoryEventId,
    override val historyEventCounter: Long,
    override val loggedDateTime: OffsetDateTime,
    override val deviceLoggedDateTime: LocalDateTime,
    override val insulinType: InsulinType?,
    override val insulinAmount: FixedPointNumber?,
    override val injectionId: InjectionId,
    override val sequenceNumber: Int,
    val penStatusFlags: Int,
    override val sourceReferenceIdentifier: String,
    override val sourceInstanceIdentifier: String,
) : PenIncompleteHistoryEvent(
    id = id,
    historyEventCounter = historyEventCounter,
    loggedDateTime = loggedDateTime,
    deviceLoggedDateTime = deviceLoggedDateTime,
    insulinType = insulinType,
    insulinAmount = insulinAmount,
    injectionId = injectionId,
    sequenceNumber = sequenceNumber,
    sourceReferenceIdentifier = sourceReferenceIdentifier,
    sourceInstanceIdentifier = sourceInstanceIdentifier,
) {
    /**
     * True when any bit of flag is set here, so a multi-bit flag matches on partial overlap.
     */
    private fun Int.hasFlag(flag: Int) = (this and flag) != 0

    /**
     * Since && binds tighter than ||, BIG_DOSE counts only when insulinAmount is null: BIG_DOSE
     * with an amount gives false, while any other listed flag gives true whatever the amount.
     */
    private fun wasImportedWithoutInsulinAmount(status: Int): Boolean =
        status.hasFlag(RalneNexStatusFlags.BIG_DOSE.flagValue) && insulinAmount == null ||
                status.hasFlag(RalneNexStatusFlags.CRC_CORRUPTED_ERROR.flagValue) ||
                status.hasFlag(RalneNexStatusFlags.INTERRUPTED_DOSE.flagValue) ||
                status.hasFlag(RalneNexStatusFlags.RECOVERABLE_ERROR.flagValue) ||
                status.hasFlag(RalneNexStatusFlags.SENSOR_ERROR.flagValue)

    /**
     * Both flags here also appear in the amount check, so a missing time always comes with a
     * missing amount.
     */
    private fun wasImportedWithoutTime(status: Int): Boolean =
        status.hasFlag(RalneNexStatusFlags.CRC_CORRUPTED_ERROR.flagValue) ||
                status.hasFlag(RalneNexStatusFlags.RECOVERABLE_ERROR.flagValue)

    fun retrievePropertyOrigins(): InsulinPropertyOrigin {
        // Arguments are time origin, amount origin, then a fixed APP_SETTING; a status of 0 gives
        // DEVICE_SENSOR for the first two.
        return InsulinPropertyOrigin(
            if (wasImportedWithoutTime(penStatusFlags)) PropertyOrigin.MISSING else PropertyOrigin.DEVICE_SENSOR,
            if (wasImportedWithoutInsulinAmount(penStatusFlags)) PropertyOrigin.MISSING else PropertyOrigin.DEVICE_SENSOR,
            PropertyOrigin.APP_SETTING
        )
    }
}
