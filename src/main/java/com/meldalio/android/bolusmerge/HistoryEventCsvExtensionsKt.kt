/*
 * Turns one bolus-related history event into a single CSV row that lines up with
 * HistoryEventCsvExtensions.csvHeader, and the JvmName annotation fixes the Java-facing class
 * name. toCSVString lists the fourteen columns in header order and hands each one to a private
 * helper that switches on the event's concrete type. Date-time resets and failures yield empty
 * strings for every bolus column, while programmed and delivered bolus events supply their own
 * values. Every helper throws IllegalArgumentException for any other HistoryEvent subtype, so rows
 * exist only for these four kinds. Values are joined with plain commas and are neither quoted nor
 * escaped.
 */
@file:JvmName("HistoryEventCsvExtensionsKt")

package com.meldalio.android.bolusmerge

import com.meldalio.historysync.DateTimeResetHistoryEvent
import com.meldalio.historysync.FailureHistoryEvent
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.bolus.BolusDeliveredHistoryEvent
import com.meldalio.historysync.bolus.BolusProgrammedHistoryEvent
import org.threeten.bp.format.DateTimeFormatter

/**
 * Arguments are evaluated in order, so an unsupported type fails in eventTypeString before later
 * columns are built. A reset event with counter 7 and logged time T gives
 * ",DefaultDateAndTimeEvent,T,,,,,,,,7,,,", which has eight commas between T and 7 and three
 * trailing ones for the empty start time and step sizes.
 */
fun HistoryEvent.toCSVString() = listOf(
    // The DeviceId column is left empty here
    "",
    eventTypeString(),
    DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(loggedDateTime),
    deliveryTypeString(),
    immediateAmountString(),
    extendedAmountString(),
    durationString(),
    lagString(),
    activationTypeString(),
    bolusIdString(),
    historyEventCounter,
    startTimeString(),
    decrementStepSizeString(),
    incrementStepSizeString(),
).joinToString(",")

/**
 * The label chosen here is the EventType column value; the type checks run top to bottom, so the
 * first matching branch wins.
 */
private fun HistoryEvent.eventTypeString() = when (this) {
    is DateTimeResetHistoryEvent -> "DefaultDateAndTimeEvent"
    is FailureHistoryEvent -> "FailureEvent"
    is BolusProgrammedHistoryEvent -> "ProgrammingEvent"
    is BolusDeliveredHistoryEvent -> "DeliveryEvent"
    else -> throw IllegalArgumentException("Bolus event not recognized")
}

private fun HistoryEvent.deliveryTypeString() = when (this) {
    is DateTimeResetHistoryEvent -> ""
    is FailureHistoryEvent -> ""
    is BolusProgrammedHistoryEvent -> bolusDeliveryType.name
    is BolusDeliveredHistoryEvent -> bolusDeliveryType.name
    else -> throw IllegalArgumentException("Bolus event not recognized")
}

/**
 * Only the channel1 part of the amount is exported, converted with asDoubleInUnits and printed via
 * Double.toString.
 */
private fun HistoryEvent.immediateAmountString() = when (this) {
    is DateTimeResetHistoryEvent -> ""
    is FailureHistoryEvent -> ""
    is BolusProgrammedHistoryEvent -> immediateAmount.channel1.asDoubleInUnits().toString()
    is BolusDeliveredHistoryEvent -> immediateAmount.channel1.asDoubleInUnits().toString()
    else -> throw IllegalArgumentException("Bolus event not recognized")
}

private fun HistoryEvent.extendedAmountString() = when (this) {
    is DateTimeResetHistoryEvent -> ""
    is FailureHistoryEvent -> ""
    is BolusProgrammedHistoryEvent -> extendedAmount.channel1.asDoubleInUnits().toString()
    is BolusDeliveredHistoryEvent -> extendedAmount.channel1.asDoubleInUnits().toString()
    else -> throw IllegalArgumentException("Bolus event not recognized")
}

/**
 * toMinutes truncates toward zero, so an extended duration of 90 seconds is written as 1.
 */
private fun HistoryEvent.durationString() = when (this) {
    is DateTimeResetHistoryEvent -> ""
    is FailureHistoryEvent -> ""
    is BolusProgrammedHistoryEvent -> extendedDuration.toMinutes().toString()
    is BolusDeliveredHistoryEvent -> extendedDuration.toMinutes().toString()
    else -> throw IllegalArgumentException("Bolus event not recognized")
}

/**
 * Unlike the other bolus columns, lag is filled only for programmed events; delivered events leave
 * it empty, as resets and failures do.
 */
private fun HistoryEvent.lagString() = when (this) {
    is DateTimeResetHistoryEvent -> ""
    is FailureHistoryEvent -> ""
    is BolusProgrammedHistoryEvent -> lagDuration.toMinutes().toString()
    is BolusDeliveredHistoryEvent -> ""
    else -> throw IllegalArgumentException("Bolus event not recognized")
}

private fun HistoryEvent.activationTypeString() = when (this) {
    is DateTimeResetHistoryEvent -> ""
    is FailureHistoryEvent -> ""
    is BolusProgrammedHistoryEvent -> bolusActivationType.name
    is BolusDeliveredHistoryEvent -> bolusActivationType.name
    else -> throw IllegalArgumentException("Bolus event not recognized")
}

private fun HistoryEvent.bolusIdString() = when (this) {
    is DateTimeResetHistoryEvent -> ""
    is FailureHistoryEvent -> ""
    is BolusProgrammedHistoryEvent -> bolusId.value
    is BolusDeliveredHistoryEvent -> bolusId.value
    else -> throw IllegalArgumentException("Bolus event not recognized")
}

/**
 * This is the reverse of lag: only delivered events carry a start time, formatted in the same ISO
 * offset style as the DateTime column.
 */
private fun HistoryEvent.startTimeString() = when (this) {
    is DateTimeResetHistoryEvent -> ""
    is FailureHistoryEvent -> ""
    is BolusProgrammedHistoryEvent -> ""
    is BolusDeliveredHistoryEvent -> DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(startTime)
    else -> throw IllegalArgumentException("Bolus event not recognized")
}

/**
 * Both step-size columns are read from the event's totalStepSize and printed in units, like the
 * amount columns.
 */
private fun HistoryEvent.decrementStepSizeString() = when (this) {
    is DateTimeResetHistoryEvent -> ""
    is FailureHistoryEvent -> ""
    is BolusProgrammedHistoryEvent -> totalStepSize.decrementStepSize.asDoubleInUnits().toString()
    is BolusDeliveredHistoryEvent -> totalStepSize.decrementStepSize.asDoubleInUnits().toString()
    else -> throw IllegalArgumentException("Bolus event not recognized")
}

private fun HistoryEvent.incrementStepSizeString() = when (this) {
    is DateTimeResetHistoryEvent -> ""
    is FailureHistoryEvent -> ""
    is BolusProgrammedHistoryEvent -> totalStepSize.incrementStepSize.asDoubleInUnits().toString()
    is BolusDeliveredHistoryEvent -> totalStepSize.incrementStepSize.asDoubleInUnits().toString()
    else -> throw IllegalArgumentException("Bolus event not recognized")
}
