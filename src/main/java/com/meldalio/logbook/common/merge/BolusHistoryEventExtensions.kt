/*
 * Matches pump bolus history events to log entries, removes history events of one bolus kind from
 * a list, and sums an event's bolus. findBestMatchingEntry keeps log entries within the time
 * window whose user-selected amount lies inside the event's step range. It orders them by amount
 * distance and returns the one with the smallest time difference, or null when none qualify.
 */
package com.meldalio.logbook.common.merge

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.plus
import com.meldalio.datatype.number.toIntCentis
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.bolus.BolusDeliveredHistoryEvent
import com.meldalio.historysync.bolus.BolusHistoryEvent
import com.meldalio.historysync.bolus.BolusProgrammedHistoryEvent
import com.meldalio.logbook.common.merge.logentry.BolusMergeLogEntry
import java.time.Duration
import kotlin.math.absoluteValue

/**
 * The list is sorted by amount before minByOrNull, which returns the first of equal minima. So
 * when two entries are equally close in time, the one nearer in amount wins.
 */
fun BolusHistoryEvent.findBestMatchingEntry(logEntries: List<BolusMergeLogEntry>, maxTimeDifference: Duration): BolusMergeLogEntry? =
    logEntries.filter { logEntry ->
        logEntry.getTimeDifference(this) <= maxTimeDifference
                && logEntry.isUserSelectedBolusInRange(this)
    }.sortedWith { entry1, entry2 ->
        val diff1 = (entry1.getSanitizedUserSelectedTotalBolus().toIntCentis() - totalBolus.toIntCentis()).absoluteValue
        val diff2 = (entry2.getSanitizedUserSelectedTotalBolus().toIntCentis() - totalBolus.toIntCentis()).absoluteValue
        diff1.compareTo(diff2)
    }.minByOrNull { logEntry -> logEntry.getTimeDifference(this) }

/**
 * True for the activation types at ordinals 0, 3 and 4, false for all others.
 */
fun BolusHistoryEvent.needToFindMatchingEntry(): Boolean =
    when (this.bolusActivationType.ordinal) {
        0, 3, 4 -> true
        else -> false
    }

/**
 * Only channel1 of the immediate and extended amounts is summed, so immediate 3.00 plus extended
 * 1.50 gives 4.50.
 */
val BolusHistoryEvent.totalBolus: FixedPointNumber
    get() = immediateAmount.channel1 + extendedAmount.channel1

/**
 * Both filters keep every event except the named subtype and leave the order unchanged.
 */
fun List<HistoryEvent>.removeProgrammedEvents(): List<HistoryEvent> =
    this.filter { (it is BolusProgrammedHistoryEvent).not()}

fun List<HistoryEvent>.removeDeliveredEvents(): List<HistoryEvent> =
    this.filter { (it is BolusDeliveredHistoryEvent).not()}
