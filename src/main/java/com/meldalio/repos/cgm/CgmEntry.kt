/*
 * Immutable record of one CGM reading with its measured time and creation instant.
 */
package com.meldalio.repos.cgm

import com.meldalio.measurement.bloodglucose.BloodGlucose
import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime

data class CgmEntry(
    val id: String,
    val value: BloodGlucose,
    val dateTime: ZonedDateTime,
    val createdAt: Instant
)
