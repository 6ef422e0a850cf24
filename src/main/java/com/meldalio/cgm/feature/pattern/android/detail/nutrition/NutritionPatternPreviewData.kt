/*
 * Defines one shared nutrition-type Pattern with a 100 to 150 mg/dL range, an empty name and
 * machine name, and zero version and severity, exposed to Java under the JvmName class.
 */
@file:JvmName("NutritionPatternPreviewPatternKt")

package com.meldalio.cgm.feature.pattern.android.detail.nutrition

import com.meldalio.cgm.common.pattern.api.PatternType
import com.meldalio.cgm.feature.pattern.android.data.Pattern
import com.meldalio.measurement.MeasurementRange
import com.meldalio.measurement.glucose.mgdl

/**
 * A top-level val, so this single instance is built once when the file's class initializes and is
 * shared by every reader.
 */
val PREVIEW_PATTERN = Pattern(
    machineName = "",
    version = 0,
    id = "id",
    severity = 0,
    name = "",
    measurementRange = MeasurementRange(
        btmThreshold = 100.mgdl,
        topThreshold = 150.mgdl,
    ),
    showCountdownInGraph = false,
    type = PatternType.NUTRITION,
)
