/*
 * Turns sync history events into CSV text for the merge logger's input dumps. csvHeader fixes
 * fourteen column names, and toCSVString writes one row with columns in the same order, filling
 * each through a private helper that tests the event's concrete type. Every helper checks the same
 * seven event types in the same order and returns an empty string where a type has no such value.
 * Any other HistoryEvent subtype makes the helper throw IllegalArgumentException, so a new event
 * type needs a branch in each helper before such events can be logged.
 */
package com.meldalio.logbook.common.merge.core.logger
import com.meldalio.historysync.DateTimeResetHistoryEvent
import com.meldalio.historysync.FailureHistoryEvent
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.bolus.BolusDeliveredHistoryEvent
import com.meldalio.historysync.bolus.BolusProgrammedHistoryEvent
import com.meldalio.logbook.common.basalinjectionhistory.PenBasalHistoryEvent
import com.meldalio.logbook.common.incompleteinjectionhistory.PenIncompleteHistoryEvent
import com.meldalio.logbook.common.penbolusinjectionhistory.PenBolusHistoryEvent
import java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME

object HistoryEventCsvExtensions {
    /**
     * Built once on first access through lazy. It has no trailing comma, like each row, and its
     * order must stay in step with the appends in toCSVString.
     */
    val csvHeader: String by lazy {
        buildString {
            append("DeviceId,")
            append("EventType,")
            append("DateTime,")
            append("BolusDeliveryType,")
            append("ImmediateAmount,")
            append("ExtendedAmount,")
            append("Duration,")
            append("Lag,")
            append("BolusActivationType,")
            append("InjectionId,")
            append("EventCounter,")
            append("BolusStartTime,")
            append("DecrementInsulinStepSize,")
            append("IncrementInsulinStepSize")
        }
    }
}

/**
 * Builds a comma separated line: a leading empty column, then event type, logged date,
 * delivery type, immediate amount, extended amount, duration, lag, activation type,
 * injection id, history event counter, start time, decrement step size and increment step size.
 */
fun HistoryEvent.toCSVString(): String {
    val stringBuilder = StringBuilder()
    //Format date as ISO_OFFSET_DATE_TIME
    val formattedDate = ISO_OFFSET_DATE_TIME.format(loggedDateTime)

    // Each helper below runs while the row is built, so an unrecognized event type makes the
    // exception propagate out of toCSVString and no partial row is returned.
    stringBuilder
        .append(",")
        .append(this.eventTypeString())
        .append(",")
        .append(formattedDate)
        .append(",")
        .append(this.deliveryTypeString())
        .append(",")
        .append(this.immediateAmountString())
        .append(",")
        .append(this.extendedAmountString())
        .append(",")
        .append(this.durationString())
        .append(",")
        .append(this.lagString())
        .append(",")
        .append(this.activationTypeString())
        .append(",")
        .append(this.injectionIdString())
        .append(",")
        .append(this.historyEventCounter)
        .append(",")
        .append(this.startTimeString())
        .append(",")
        .append(this.decrementStepSizeString())
        .append(",")
        .append(this.incrementStepSizeString())

    return stringBuilder.toString()
}

/**
 * Only the three bolus event types carry an activation type, and the enum's name is written.
 */
private fun HistoryEvent.activationTypeString(): String {
    return if (this is DateTimeResetHistoryEvent) {
        ""
    } else if (this is FailureHistoryEvent) {
        ""
    } else if (this is BolusProgrammedHistoryEvent) {
        bolusActivationType.name
    } else if (this is BolusDeliveredHistoryEvent) {
        bolusActivationType.name
    } else if (this is PenBolusHistoryEvent) {
        bolusActivationType.name
    } else if (this is PenIncompleteHistoryEvent) {
        ""
    } else if (this is PenBasalHistoryEvent) {
        ""
    } else {
        throw IllegalArgumentException("History event not recognized: ${this::class.simpleName}")
    }
}

private fun HistoryEvent.decrementStepSizeString(): String {
    return if (this is DateTimeResetHistoryEvent) {
        ""
    } else if (this is FailureHistoryEvent) {
        ""
    } else if (this is BolusProgrammedHistoryEvent) {
        totalStepSize.decrementStepSize.toDouble().toString()
    } else if (this is BolusDeliveredHistoryEvent) {
        totalStepSize.decrementStepSize.toDouble().toString()
    } else if (this is PenBolusHistoryEvent) {
        totalStepSize.decrementStepSize.toDouble().toString()
    } else if (this is PenIncompleteHistoryEvent) {
        ""
    } else if (this is PenBasalHistoryEvent) {
        ""
    } else {
        throw IllegalArgumentException("History event not recognized: ${this::class.simpleName}")
    }
}

/**
 * The enum name is written for the three bolus types; the others leave the column blank.
 */
private fun HistoryEvent.deliveryTypeString(): String {
    return if (this is DateTimeResetHistoryEvent) {
        ""
    } else if (this is FailureHistoryEvent) {
        ""
    } else if (this is BolusProgrammedHistoryEvent) {
        bolusDeliveryType.name
    } else if (this is BolusDeliveredHistoryEvent) {
        bolusDeliveryType.name
    } else if (this is PenBolusHistoryEvent) {
        bolusDeliveryType.name
    } else if (this is PenIncompleteHistoryEvent) {
        ""
    } else if (this is PenBasalHistoryEvent) {
        ""
    } else {
        throw IllegalArgumentException("History event not recognized: ${this::class.simpleName}")
    }
}

/**
 * The value from toMinutes is written only for the two bolus sync types; pen bolus events leave
 * the column blank even though they fill delivery type.
 */
private fun HistoryEvent.durationString(): String {
    return if (this is DateTimeResetHistoryEvent) {
        ""
    } else if (this is FailureHistoryEvent) {
        ""
    } else if (this is BolusProgrammedHistoryEvent) {
        extendedDuration.toMinutes().toString()
    } else if (this is BolusDeliveredHistoryEvent) {
        extendedDuration.toMinutes().toString()
    } else if (this is PenBolusHistoryEvent) {
        ""
    } else if (this is PenIncompleteHistoryEvent) {
        ""
    } else if (this is PenBasalHistoryEvent) {
        ""
    } else {
        throw IllegalArgumentException("History event not recognized: ${this::class.simpleName}")
    }
}

/**
 * Fixed literals are written rather than the runtime class name. The first matching branch wins,
 * so an object matching more than one checked type gets the earlier label.
 */
private fun HistoryEvent.eventTypeString(): String {
    return if (this is DateTimeResetHistoryEvent) {
        "DateTimeResetHistoryEvent"
    } else if (this is FailureHistoryEvent) {
        "FailureHistoryEvent"
    } else if (this is BolusProgrammedHistoryEvent) {
        "BolusProgrammedHistoryEvent"
    } else if (this is BolusDeliveredHistoryEvent) {
        "BolusDeliveredHistoryEvent"
    } else if (this is PenBolusHistoryEvent) {
        "PenBolusHistoryEvent"
    } else if (this is PenIncompleteHistoryEvent) {
        "PenIncompleteHistoryEvent"
    } else if (this is PenBasalHistoryEvent) {
        "PenBasalHistoryEvent"
    } else {
        throw IllegalArgumentException("History event not recognized: ${this::class.simpleName}")
    }
}

/**
 * Writes channel1 of the extended amount as a Double; only the three bolus types have the value.
 */
private fun HistoryEvent.extendedAmountString(): String {
    return if (this is DateTimeResetHistoryEvent) {
        ""
    } else if (this is FailureHistoryEvent) {
        ""
    } else if (this is BolusProgrammedHistoryEvent) {
        extendedAmount.channel1.toDouble().toString()
    } else if (this is BolusDeliveredHistoryEvent) {
        extendedAmount.channel1.toDouble().toString()
    } else if (this is PenBolusHistoryEvent) {
        extendedAmount.channel1.toDouble().toString()
    } else if (this is PenIncompleteHistoryEvent) {
        ""
    } else if (this is PenBasalHistoryEvent) {
        ""
    } else {
        throw IllegalArgumentException("History event not recognized: ${this::class.simpleName}")
    }
}

/**
 * Pen incomplete and pen basal events put their insulinAmount in this column, so it mixes bolus
 * immediate amounts with plain pen amounts.
 */
private fun HistoryEvent.immediateAmountString(): String {
    return if (this is DateTimeResetHistoryEvent) {
        ""
    } else if (this is FailureHistoryEvent) {
        ""
    } else if (this is BolusProgrammedHistoryEvent) {
        immediateAmount.channel1.toDouble().toString()
    } else if (this is BolusDeliveredHistoryEvent) {
        immediateAmount.channel1.toDouble().toString()
    } else if (this is PenBolusHistoryEvent) {
        immediateAmount.channel1.toDouble().toString()
    } else if (this is PenIncompleteHistoryEvent) {
        // A null insulinAmount makes the safe call yield null, and null.toString() gives the text
        // null rather than an empty cell.
        insulinAmount?.toDouble().toString()
    } else if (this is PenBasalHistoryEvent) {
        insulinAmount.toDouble().toString()
    } else {
        throw IllegalArgumentException("History event not recognized: ${this::class.simpleName}")
    }
}

private fun HistoryEvent.incrementStepSizeString(): String {
    return if (this is DateTimeResetHistoryEvent) {
        ""
    } else if (this is FailureHistoryEvent) {
        ""
    } else if (this is BolusProgrammedHistoryEvent) {
        totalStepSize.incrementStepSize.toDouble().toString()
    } else if (this is BolusDeliveredHistoryEvent) {
        totalStepSize.incrementStepSize.toDouble().toString()
    } else if (this is PenBolusHistoryEvent) {
        totalStepSize.incrementStepSize.toDouble().toString()
    } else if (this is PenIncompleteHistoryEvent) {
        ""
    } else if (this is PenBasalHistoryEvent) {
        ""
    } else {
        throw IllegalArgumentException("History event not recognized: ${this::class.simpleName}")
    }
}

/**
 * Five of the seven types carry an injection id; only date-time reset and failure events leave
 * this column blank.
 */
private fun HistoryEvent.injectionIdString(): String {
    return if (this is DateTimeResetHistoryEvent) {
        ""
    } else if (this is FailureHistoryEvent) {
        ""
    } else if (this is BolusProgrammedHistoryEvent) {
        injectionId.value
    } else if (this is BolusDeliveredHistoryEvent) {
        injectionId.value
    } else if (this is PenBolusHistoryEvent) {
        injectionId.value
    } else if (this is PenIncompleteHistoryEvent) {
        injectionId.value
    } else if (this is PenBasalHistoryEvent) {
        injectionId.value
    } else {
        throw IllegalArgumentException("History event not recognized: ${this::class.simpleName}")
    }
}

/**
 * Only programmed boluses fill this column, with the value from toMinutes.
 */
private fun HistoryEvent.lagString(): String {
    return if (this is DateTimeResetHistoryEvent) {
        ""
    } else if (this is FailureHistoryEvent) {
        ""
    } else if (this is BolusProgrammedHistoryEvent) {
        lagDuration.toMinutes().toString()
    } else if (this is BolusDeliveredHistoryEvent) {
        ""
    } else if (this is PenBolusHistoryEvent) {
        ""
    } else if (this is PenIncompleteHistoryEvent) {
        ""
    } else if (this is PenBasalHistoryEvent) {
        ""
    } else {
        throw IllegalArgumentException("History event not recognized: ${this::class.simpleName}")
    }
}

/**
 * Delivered boluses use their own startTime. The three pen types repeat loggedDateTime, so for
 * them this column equals DateTime. Programmed boluses leave it blank.
 */
private fun HistoryEvent.startTimeString(): String {
    return if (this is DateTimeResetHistoryEvent) {
        ""
    } else if (this is FailureHistoryEvent) {
        ""
    } else if (this is BolusProgrammedHistoryEvent) {
        ""
    } else if (this is BolusDeliveredHistoryEvent) {
        ISO_OFFSET_DATE_TIME.format(startTime)
    } else if (this is PenBolusHistoryEvent) {
        ISO_OFFSET_DATE_TIME.format(loggedDateTime)
    } else if (this is PenIncompleteHistoryEvent) {
        ISO_OFFSET_DATE_TIME.format(loggedDateTime)
    } else if (this is PenBasalHistoryEvent) {
        ISO_OFFSET_DATE_TIME.format(loggedDateTime)
    } else {
        throw IllegalArgumentException("History event not recognized: ${this::class.simpleName}")
    }
}
