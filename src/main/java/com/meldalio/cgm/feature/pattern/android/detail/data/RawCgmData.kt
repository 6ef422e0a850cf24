/*
 * Holds normalized CGM measurements with the Instant range they were queried over and an origin
 * Instant.
 */
package com.meldalio.cgm.feature.pattern.android.detail.data

import com.meldalio.cgm.common.service.measurement.CgmMeasurement


import java.time.Instant

data class RawCgmData(
    val normalizedCgmMeasurements: List<CgmMeasurement>,
    val queryRange: ClosedRange<Instant>,
    val origin: Instant,
)
