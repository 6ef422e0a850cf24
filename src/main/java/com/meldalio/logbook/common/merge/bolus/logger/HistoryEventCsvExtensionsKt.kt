/*
 * Turns bolus-related history events into single comma-separated rows for a log, one row per event
 * with thirteen columns, the first of which is always empty. Each private helper supplies one
 * column by checking the event's runtime subtype: date-time reset and failure events leave every
 * bolus column blank, while programmed and delivered events fill in their own fields. Any other
 * HistoryEvent subtype makes every helper throw IllegalArgumentException, so toCSVString fails for
 * that event instead of returning a partial row. toCSVString calls the helpers in a fixed order
 * that defines the column layout.
 */
package com.meldalio.logbook.common.merge.bolus.logger

import com.meldalio.historysync.DateTimeResetHistoryEvent
import com.meldalio.historysync.FailureHistoryEvent
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.bolus.BolusDeliveredHistoryEvent
import com.meldalio.historysync.bolus.BolusProgrammedHistoryEvent

import java.time.format.DateTimeFormatter

/**
 * The only helper that names non-bolus events as well, so a reset or failure row is still told
 * apart by this column even though most other columns are blank.
 */
private fun HistoryEvent.eventTypeString(): String =
    when (this) {
        is DateTimeResetHistoryEvent -> "DefaultDateAndTimeEvent"
        is FailureHistoryEvent -> "FailureEvent"
        is BolusProgrammedHistoryEvent -> "ProgrammingEvent"
        is BolusDeliveredHistoryEvent -> "DeliveryEvent"
        else -> throw IllegalArgumentException("Bolus event not recognized")
    }

/**
 * Writes the enum constant's name, so renaming a constant of the delivery type enum changes the
 * logged text.
 */
private fun HistoryEvent.deliveryTypeString(): String =
    when (this) {
        is DateTimeResetHistoryEvent -> ""
        is FailureHistoryEvent -> ""
        is BolusProgrammedHistoryEvent -> bolusDeliveryType.name
        is BolusDeliveredHistoryEvent -> bolusDeliveryType.name
        else -> throw IllegalArgumentException("Bolus event not recognized")
    }

private fun HistoryEvent.activationTypeString(): String =
    when (this) {
        is DateTimeResetHistoryEvent -> ""
        is FailureHistoryEvent -> ""
        is BolusProgrammedHistoryEvent -> bolusActivationType.name
        is BolusDeliveredHistoryEvent -> bolusActivationType.name
        else -> throw IllegalArgumentException("Bolus event not recognized")
    }

private fun HistoryEvent.bolusIdString(): String =
    when (this) {
        is DateTimeResetHistoryEvent -> ""
        is FailureHistoryEvent -> ""
        is BolusProgrammedHistoryEvent -> bolusId.value
        is BolusDeliveredHistoryEvent -> bolusId.value
        else -> throw IllegalArgumentException("Bolus event not recognized")
    }

/**
 * Reads channel1 only and converts it through Double, so a whole amount prints with a trailing
 * ".0", for example 2 becomes "2.0".
 */
private fun HistoryEvent.immediateAmountString(): String =
    when (this) {
        is DateTimeResetHistoryEvent -> ""
        is FailureHistoryEvent -> ""
        is BolusProgrammedHistoryEvent -> immediateAmount.channel1.toDouble().toString()
        is BolusDeliveredHistoryEvent -> immediateAmount.channel1.toDouble().toString()
        else -> throw IllegalArgumentException("Bolus event not recognized")
    }

private fun HistoryEvent.extendedAmountString(): String =
    when (this) {
        is DateTimeResetHistoryEvent -> ""
        is FailureHistoryEvent -> ""
        is BolusProgrammedHistoryEvent -> extendedAmount.channel1.toDouble().toString()
        is BolusDeliveredHistoryEvent -> extendedAmount.channel1.toDouble().toString()
        else -> throw IllegalArgumentException("Bolus event not recognized")
    }

/**
 * toMinutes truncates, so an extended duration of 90 seconds is written as "1".
 */
private fun HistoryEvent.durationString(): String =
    when (this) {
        is DateTimeResetHistoryEvent -> ""
        is FailureHistoryEvent -> ""
        is BolusProgrammedHistoryEvent -> extendedDuration.toMinutes().toString()
        is BolusDeliveredHistoryEvent -> extendedDuration.toMinutes().toString()
        else -> throw IllegalArgumentException("Bolus event not recognized")
    }

/**
 * Only delivered events carry a start time; it is written in ISO offset format, keeping the zone
 * offset so rows from different offsets stay comparable.
 */
private fun HistoryEvent.startTimeString(): String =
    when (this) {
        is DateTimeResetHistoryEvent -> ""
        is FailureHistoryEvent -> ""
        is BolusProgrammedHistoryEvent -> ""
        is BolusDeliveredHistoryEvent -> DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(startTime)
        else -> throw IllegalArgumentException("Bolus event not recognized")
    }

/**
 * Lag is logged only for programmed events, in whole minutes rounded down; delivered events leave
 * this column blank.
 */
private fun HistoryEvent.lagString(): String =
    when (this) {
        is DateTimeResetHistoryEvent -> ""
        is FailureHistoryEvent -> ""
        is BolusProgrammedHistoryEvent -> lagDuration.toMinutes().toString()
        is BolusDeliveredHistoryEvent -> ""
        else -> throw IllegalArgumentException("Bolus event not recognized")
    }

/**
 * Same Double conversion as the amount columns; the step size sits inside totalStepSize.
 */
private fun HistoryEvent.incrementStepSizeString(): String =
    when (this) {
        is DateTimeResetHistoryEvent -> ""
        is FailureHistoryEvent -> ""
        is BolusProgrammedHistoryEvent -> totalStepSize.incrementStepSize.toDouble().toString()
        is BolusDeliveredHistoryEvent -> totalStepSize.incrementStepSize.toDouble().toString()
        else -> throw IllegalArgumentException("Bolus event not recognized")
    }

/**
 * Shares the shape of the increment helper; note the decrement column comes before the increment
 * column in the row.
 */
private fun HistoryEvent.decrementStepSizeString(): String =
    when (this) {
        is DateTimeResetHistoryEvent -> ""
        is FailureHistoryEvent -> ""
        is BolusProgrammedHistoryEvent -> totalStepSize.decrementStepSize.toDouble().toString()
        is BolusDeliveredHistoryEvent -> totalStepSize.decrementStepSize.toDouble().toString()
        else -> throw IllegalArgumentException("Bolus event not recognized")
    }

/**
 * Column order: blank, event type, logged time, delivery type, immediate amount, extended amount,
 * duration, lag, activation type, bolus id, event counter, start time, decrement step, increment
 * step. Any reordering here changes the layout for all readers of the log.
 */
fun HistoryEvent.toCSVString(): String =
    buildString {
        // The first column is left empty
        append("")
        append(",").append(eventTypeString())
        append(",").append(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(this@toCSVString.loggedDateTime))
        append(",").append(deliveryTypeString())
        append(",").append(immediateAmountString())
        append(",").append(extendedAmountString())
        append(",").append(durationString())
        append(",").append(lagString())
        append(",").append(activationTypeString())
        append(",").append(bolusIdString())
        // The counter is present on every HistoryEvent, so this column is filled even for reset
        // and failure rows.
        append(",").append(this@toCSVString.historyEventCounter)
        append(",").append(startTimeString())
        append(",").append(decrementStepSizeString())
        append(",").append(incrementStepSizeString())
    }
