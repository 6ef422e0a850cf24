/*
 * Holds a recent injection's amount and time plus the requested amount, and its message puts all
 * three into a question about delivering the new amount.
 */
package com.meldalio.pumpcontrol.common.recentbolus

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.pumpcontrol.common.entity.pump.PumpException

import java.time.OffsetDateTime

/**
 * Signals that a recent injection was detected before delivering another one.
 */
class RecentInjectionsException(
    val pastInjection: FixedPointNumber,
    val pastInjectionTime: OffsetDateTime,
    val currentInjection: FixedPointNumber,
    cause: Throwable? = null,
) : PumpException("There was a recent injection of $pastInjection at $pastInjectionTime - deliver $currentInjection?", cause) {
    /**
     * The copy keeps all three values and takes this instance as its cause.
     */
    override fun createCopy() = RecentInjectionsException(
        pastInjection = pastInjection,
        pastInjectionTime = pastInjectionTime,
        currentInjection = currentInjection,
        cause = this
    )
}
