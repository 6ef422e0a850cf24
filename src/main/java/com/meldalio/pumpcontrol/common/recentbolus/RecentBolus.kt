package com.meldalio.pumpcontrol.common.recentbolus

import com.meldalio.datatype.number.FixedPointNumber

import java.time.Duration
import java.time.OffsetDateTime

/**
 * Represents a past bolus, delivered by pump or pen.
 */
sealed class RecentBolus(
    /**
     * The time it happened or was commanded.
     */
    val at: OffsetDateTime,
    /**
     * Whether the administration of the bolus was a success or failure.
     */
    val wasDelivered: Boolean
) {
    /**
     * Delivered by a smart insulin pen.
     */
    data class Pen(
        val deliveredAt: OffsetDateTime,
        val immediateAmount: FixedPointNumber
    ) : RecentBolus(deliveredAt, true)

    /**
     * Bolus delivered by the pump, having only the extended part.
     */
    data class PumpExtended(
        val commandedAt: OffsetDateTime,
        val extendedAmount: FixedPointNumber,
        val extendedDuration: Duration,
        val delivered: Boolean
    ) : RecentBolus(commandedAt, delivered)

    /**
     * Bolus delivered by the pump, having both immediate and extended parts.
     */
    data class PumpMultiwave(
        val commandedAt: OffsetDateTime,
        val immediateAmount: FixedPointNumber,
        val extendedAmount: FixedPointNumber,
        val extendedDuration: Duration,
        val delivered: Boolean
    ) : RecentBolus(commandedAt, delivered)

    /**
     * Delivered by the pump, having only the immediate part.
     */
    data class PumpStandard(
        val commandedAt: OffsetDateTime,
        val immediateAmount: FixedPointNumber,
        val delivered: Boolean
    ) : RecentBolus(commandedAt, delivered)

    /**
     * Bolus of no known kind, always counted as delivered.
     */
    data class Unclassified(
        val createdAt: OffsetDateTime,
        val immediateAmount: FixedPointNumber,
    ) : RecentBolus(createdAt, true)
}
