/*
 * Reads recent bolus log entries and turns them into RecentBolus values. The public lookup fetches
 * a bounded batch from the DAO and keeps entries with a pump standard, multiwave or extended
 * delivery type. It maps each entry to the matching RecentBolus subtype and drops those whose
 * total amount is not above zero. Any error along the way yields an empty list instead of an
 * exception.
 */
package com.meldalio.logbook.common.pump.recentbolus

import com.meldalio.android.database.dao.LogEntryDao
import com.meldalio.android.domain.LogEntry
import com.meldalio.datatype.number.toIntWithScale
import com.meldalio.historysync.bolus.BolusDeliveryType
import com.meldalio.logbook.common.pump.api.RecentBolusFinder
import com.meldalio.pumpcontrol.common.recentbolus.RecentBolus
import com.meldalio.pumpcontrol.common.recentbolus.totalAmount
import java.sql.SQLException

class PumpRecentNonZeroBolusFinder(
    private val logEntryDao: LogEntryDao
) : RecentBolusFinder {

    /**
     * Passes only boluses whose total, converted by toIntWithScale at the amount's own scale, is
     * greater than zero.
     */
    private fun amountNotZero(recentBolus: RecentBolus): Boolean {
        val amount = recentBolus.totalAmount
        return amount.toIntWithScale(amount.scale) > 0
    }

    @Throws(SQLException::class)
    private fun findRecentProgrammedPumpBolusDeliveries(): List<RecentBolus> {
        // The limit applies before filtering, so fewer than QUERY_LIMIT boluses can come back: if
        // 4 of 10 fetched entries are pen boluses, at most 6 remain.
        val bolusLogEntries = logEntryDao.getLogEntriesWithPumpBolusDeliveryDetails(QUERY_LIMIT)
            .filter { it.hasBolusDeliveryType() }
            .filter { it.isPumpDeliveredTyped() }

        return bolusLogEntries.map { it.toRecentBolus() }
            .filter { amountNotZero(it) }
    }

    /**
     * Must run before isPumpDeliveredTyped, which calls requireNotNull on the same type and would
     * throw for entries without one.
     */
    private fun LogEntry.hasBolusDeliveryType(): Boolean {
        return bolusInsulinDeliveryDetailsExtension?.bolusDeliveryType != null
    }

    /**
     * Pump manual and pen syringe entries are excluded here.
     */
    private fun LogEntry.isPumpDeliveredTyped(): Boolean {
        return requireNotNull(bolusInsulinDeliveryDetailsExtension?.bolusDeliveryType) in arrayOf(
            BolusDeliveryType.PUMP_STANDARD,
            BolusDeliveryType.PUMP_MULTIWAVE,
            BolusDeliveryType.PUMP_EXTENDED,
        )
    }

    /**
     * The when is returned as a value and has no else branch, so it must cover every
     * BolusDeliveryType, and each type maps to its own subtype.
     */
    private fun LogEntry.toRecentBolus(): RecentBolus {
        val bolusInsulinDeliveryDetails = requireNotNull(bolusInsulinDeliveryDetailsExtension)
        val deliveryType = requireNotNull(bolusInsulinDeliveryDetails.bolusDeliveryType)
        // The delivered flag is what the provider uses to tell delivered boluses from pending
        // ones.
        val isDelivered = bolusInsulinDeliveryDetails.deliveredEventReceived
        return when (deliveryType) {
            BolusDeliveryType.PUMP_STANDARD -> RecentBolus.PumpStandard(
                commandedAt = dateWithOffset,
                immediateAmount = bolusInsulinDeliveryDetails.immediateInsulin,
                delivered = isDelivered,
            )

            // Extended boluses carry only the delayed amount and duration, with no immediate part.
            BolusDeliveryType.PUMP_EXTENDED -> RecentBolus.PumpExtended(
                commandedAt = dateWithOffset,
                extendedAmount = bolusInsulinDeliveryDetails.delayedInsulin,
                extendedDuration = bolusInsulinDeliveryDetails.delayedDuration,
                delivered = isDelivered,
            )

            BolusDeliveryType.PUMP_MULTIWAVE -> RecentBolus.PumpMultiwave(
                commandedAt = dateWithOffset,
                immediateAmount = bolusInsulinDeliveryDetails.immediateInsulin,
                extendedAmount = bolusInsulinDeliveryDetails.delayedInsulin,
                extendedDuration = bolusInsulinDeliveryDetails.delayedDuration,
                delivered = isDelivered,
            )

            BolusDeliveryType.PUMP_MANUAL -> RecentBolus.Unclassified(
                createdAt = dateWithOffset,
                immediateAmount = bolusInsulinDeliveryDetails.immediateInsulin,
            )

            BolusDeliveryType.PEN_SYRINGE -> RecentBolus.Pen(
                deliveredAt = dateWithOffset,
                immediateAmount = bolusInsulinDeliveryDetails.immediateInsulin,
            )
        }
    }

    /**
     * Catches every Throwable, including SQLException from the query and IllegalArgumentException
     * from requireNotNull, and returns an empty list, which the provider then emits.
     */
    override fun findRecentBolusDeliveries(): List<RecentBolus> {
        return try {
            findRecentProgrammedPumpBolusDeliveries()
        } catch (e: Throwable) {
            emptyList()
        }
    }

    companion object {
        /**
         * Maximum number of log entries requested from the DAO on each lookup.
         */
        const val QUERY_LIMIT = 10L
    }
}
