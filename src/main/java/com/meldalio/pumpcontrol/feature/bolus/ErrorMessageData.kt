/*
 * Data for error messages; its only case pairs a past injection's time and amount with the current
 * injection amount.
 */
package com.meldalio.pumpcontrol.feature.bolus

import com.meldalio.datatype.number.FixedPointNumber

import java.time.OffsetDateTime

sealed class ErrorMessageData {
    data class RecentInjectionData(
        val pastInjectionTime: OffsetDateTime,
        val pastInjection: FixedPointNumber,
        val currentInjection: FixedPointNumber,
    ) : ErrorMessageData()
}
