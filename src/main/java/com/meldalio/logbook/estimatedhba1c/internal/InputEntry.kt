/*
 * Pairs one blood glucose reading with its timestamp.
 */
package com.meldalio.logbook.estimatedhba1c.internal

import com.meldalio.measurement.bloodglucose.BloodGlucose
import org.threeten.bp.ZonedDateTime

internal data class InputEntry(val dateTime: ZonedDateTime, val bloodGlucose: BloodGlucose)
