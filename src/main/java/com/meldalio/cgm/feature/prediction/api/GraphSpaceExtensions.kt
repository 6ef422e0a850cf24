/*
 * Converts instants, zoned times and glucose values into graph axis coordinates by delegating to
 * the graph library's numeric asX and asY.
 */
package com.meldalio.cgm.feature.prediction.api

import com.meldalio.measurement.glucose.GlucoseConcentration
import com.meldalio.ui.components.graph.api.entity.asX
import com.meldalio.ui.components.graph.api.entity.asY
import java.time.Instant
import java.time.ZonedDateTime

val Instant.asX: Double get() = toEpochMilli().asX
val ZonedDateTime.asX: Double get() = toInstant().asX

/**
 * Y is always plotted in mg/dL, whatever unit the user displays.
 */
val GlucoseConcentration.asY: Double get() = toMgDL().asY
