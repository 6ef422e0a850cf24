/*
 * One glucose reading paired with the time it was measured.
 */
package com.meldalio.logbook.feature.home.businesslogic.scrolling

import com.meldalio.measurement.glucose.GlucoseConcentration
import java.time.ZonedDateTime

data class CgmEntryState(
    val glucoseConcentration: GlucoseConcentration,
    val measurementTime: ZonedDateTime,
)
