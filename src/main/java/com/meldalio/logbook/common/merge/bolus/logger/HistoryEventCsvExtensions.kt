/*
 * Turns a history event into one comma-separated row for a bolus log, with one column per
 * attribute. The public toCSVString always fills the logged time and the event counter, and asks a
 * private helper for every other column. Each helper switches on the event's concrete type and
 * gives an empty string where that type has no such value. Any event type outside the four handled
 * ones makes the helper throw IllegalArgumentException, so no row is produced.
 */
package com.meldalio.logbook.common.merge.bolus.logger

import com.meldalio.historysync.DateTimeResetHistoryEvent
import com.meldalio.historysync.FailureHistoryEvent
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.bolus.BolusDeliveredHistoryEvent
import com.meldalio.historysync.bolus.BolusProgrammedHistoryEvent
import java.time.format.DateTimeFormatter.ISO_OFFSET_DATE_TIME

/**
 * The row has 14 fields and 13 commas, and no value is quoted or escaped. A FailureHistoryEvent
 * logged at time T with counter C gives ",FailureEvent,T,,,,,,,,C,,,".
 */
fun HistoryEvent.toCSVString(): String {
    val loggedDateTimeString = ISO_OFFSET_DATE_TIME.format(loggedDateTime)

    return StringBuilder().apply {
        // The empty column keeps every later field at the same index as in the other bolus CSV
        // rows.
        append("").append(',') // first column stays empty
        append(eventTypeString()).append(',')
        append(loggedDateTimeString).append(',')
        append(deliveryTypeString()).append(',')
        append(immediateAmountString()).append(',')
        append(extendedAmountString()).append(',')
        append(durationString()).append(',')
        append(lagString()).append(',')
        append(activationTypeString()).append(',')
        append(bolusIdString()).append(',')
        // The counter is written for every event type, including date-reset and failure events, so
        // it can order rows that have no bolus data.
        append(historyEventCounter).append(',')
        append(startTimeString())
        // The separator after the start time is written here, before the step sizes, rather than
        // on the start-time line, but the row comes out the same.
        append(',').append(decrementStepSizeString()).append(',')
        append(incrementStepSizeString())
    }.toString()
}

/**
 * This is the first helper called after the logged time is formatted, so an unknown event type
 * fails here, before any other column is built.
 */
private fun HistoryEvent.eventTypeString() = when (this) {
    is DateTimeResetHistoryEvent -> "DefaultDateAndTimeEvent"
    is FailureHistoryEvent -> "FailureEvent"
    is BolusProgrammedHistoryEvent -> "ProgrammingEvent"
    is BolusDeliveredHistoryEvent -> "DeliveryEvent"
    else -> throw IllegalArgumentException("Bolus event not recognized")
}

private fun HistoryEvent.deliveryTypeString() = when (this) {
    is DateTimeResetHistoryEvent,
    is FailureHistoryEvent -> ""
    is BolusProgrammedHistoryEvent -> bolusDeliveryType.name
    is BolusDeliveredHistoryEvent -> bolusDeliveryType.name
    else -> throw IllegalArgumentException("Bolus event not recognized")
}

/**
 * Amounts come from channel1 only and go through Double.toString, so a whole amount of 2 is
 * written as "2.0".
 */
private fun HistoryEvent.immediateAmountString() = when (this) {
    is DateTimeResetHistoryEvent,
    is FailureHistoryEvent -> ""
    is BolusProgrammedHistoryEvent -> immediateAmount.channel1.toDouble().toString()
    is BolusDeliveredHistoryEvent -> immediateAmount.channel1.toDouble().toString()
    else -> throw IllegalArgumentException("Bolus event not recognized")
}

private fun HistoryEvent.extendedAmountString() = when (this) {
    is DateTimeResetHistoryEvent,
    is FailureHistoryEvent -> ""
    is BolusProgrammedHistoryEvent -> extendedAmount.channel1.toDouble().toString()
    is BolusDeliveredHistoryEvent -> extendedAmount.channel1.toDouble().toString()
    else -> throw IllegalArgumentException("Bolus event not recognized")
}

/**
 * Duration.toMinutes truncates, so an extended duration of 90 seconds is written as "1".
 */
private fun HistoryEvent.durationString() = when (this) {
    is DateTimeResetHistoryEvent,
    is FailureHistoryEvent -> ""
    is BolusProgrammedHistoryEvent -> extendedDuration.toMinutes().toString()
    is BolusDeliveredHistoryEvent -> extendedDuration.toMinutes().toString()
    else -> throw IllegalArgumentException("Bolus event not recognized")
}

/**
 * Only programmed events carry a lag, so delivered events leave this column empty even though they
 * fill the columns around it.
 */
private fun HistoryEvent.lagString() = when (this) {
    is DateTimeResetHistoryEvent,
    is FailureHistoryEvent -> ""
    is BolusProgrammedHistoryEvent -> lagDuration.toMinutes().toString()
    is BolusDeliveredHistoryEvent -> ""
    else -> throw IllegalArgumentException("Bolus event not recognized")
}

private fun HistoryEvent.activationTypeString() = when (this) {
    is DateTimeResetHistoryEvent,
    is FailureHistoryEvent -> ""
    is BolusProgrammedHistoryEvent -> bolusActivationType.name
    is BolusDeliveredHistoryEvent -> bolusActivationType.name
    else -> throw IllegalArgumentException("Bolus event not recognized")
}

private fun HistoryEvent.bolusIdString() = when (this) {
    is DateTimeResetHistoryEvent,
    is FailureHistoryEvent -> ""
    is BolusProgrammedHistoryEvent -> injectionId.value
    is BolusDeliveredHistoryEvent -> injectionId.value
    else -> throw IllegalArgumentException("Bolus event not recognized")
}

/**
 * Only delivered events have a start time, and it uses the same offset format as the logged time,
 * for example 2020-01-01T10:00:00+01:00.
 */
private fun HistoryEvent.startTimeString() = when (this) {
    is DateTimeResetHistoryEvent,
    is FailureHistoryEvent,
    is BolusProgrammedHistoryEvent -> ""
    is BolusDeliveredHistoryEvent -> ISO_OFFSET_DATE_TIME.format(startTime)
    else -> throw IllegalArgumentException("Bolus event not recognized")
}

/**
 * The decrement and increment step sizes are written in the last two columns, and both are empty
 * for date-reset and failure events.
 */
private fun HistoryEvent.decrementStepSizeString() = when (this) {
    is DateTimeResetHistoryEvent,
    is FailureHistoryEvent -> ""
    is BolusProgrammedHistoryEvent -> totalStepSize.decrementStepSize.toDouble().toString()
    is BolusDeliveredHistoryEvent -> totalStepSize.decrementStepSize.toDouble().toString()
    else -> throw IllegalArgumentException("Bolus event not recognized")
}
private fun HistoryEvent.incrementStepSizeString() = when (this) {
    is DateTimeResetHistoryEvent,
    is FailureHistoryEvent -> ""
    is BolusProgrammedHistoryEvent -> totalStepSize.incrementStepSize.toDouble().toString()
    is BolusDeliveredHistoryEvent -> totalStepSize.incrementStepSize.toDouble().toString()
    else -> throw IllegalArgumentException("Bolus event not recognized")
}
