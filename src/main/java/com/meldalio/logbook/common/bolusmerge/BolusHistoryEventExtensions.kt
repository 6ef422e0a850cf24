/*
 * Extension helpers for bolus merging: sum a bolus event's channel-1 amounts, drop delivered or
 * programmed events from a history list, and pick the log entry that best matches a bolus event by
 * time, then by amount.
 */
package com.meldalio.logbook.common.bolusmerge

import com.meldalio.datatype.insulin.InsulinAmount
import com.meldalio.historysync.HistoryEvent
import com.meldalio.historysync.bolus.BolusDeliveredHistoryEvent
import com.meldalio.historysync.bolus.BolusHistoryEvent
import com.meldalio.historysync.bolus.BolusProgrammedHistoryEvent
import com.meldalio.logbook.common.entities.plus
import org.threeten.bp.Duration
import kotlin.math.abs

val BolusHistoryEvent.totalBolus: InsulinAmount
    get() = immediateAmount.channel1 + extendedAmount.channel1

fun List<HistoryEvent>.removeDeliveredEvents() =
    filter { it !is BolusDeliveredHistoryEvent }

fun List<HistoryEvent>.removeProgrammedEvents() =
    filter { it !is BolusProgrammedHistoryEvent }

/**
 * Returns null when no entry passes both filters; otherwise the smallest time difference wins, and
 * minByOrNull keeps the first of equal minima, which the sort made the closest amount.
 */
fun BolusHistoryEvent.findBestMatchingEntry(
    logEntries: List<InsulinLogEntry>,
    maxTimeDifference: Duration
): InsulinLogEntry? =
    logEntries
        .filter { it.getTimeDifference(this) <= maxTimeDifference }
        .filter { it.isUserSelectedBolusInRange(this) }
        // closest amount first, so among equal time differences the best amount match wins
        .sortedBy {
            // Amounts are cut to whole numbers before comparing, so 2.9 and 2.1 both compare as 2
            // and tie.
            val sanitizedInsulinAmount = it.getSanitizedUserSelectedTotalBolus().value.toInt()
            val eventBolusAmount = totalBolus.value.toInt()
            abs(sanitizedInsulinAmount - eventBolusAmount)
        }
        .minByOrNull { it.getTimeDifference(this) }
