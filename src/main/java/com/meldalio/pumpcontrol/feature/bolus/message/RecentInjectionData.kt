/*
 * Holds a past injection amount with its time and a current injection amount as one serializable
 * value.
 */
package com.meldalio.pumpcontrol.feature.bolus.message

import com.meldalio.datatype.number.FixedPointNumber
import java.io.Serializable
import org.threeten.bp.OffsetDateTime

data class RecentInjectionData(
    val pastInjectionTime: OffsetDateTime,
    val pastInjection: FixedPointNumber,
    val currentInjection: FixedPointNumber
) : Serializable
