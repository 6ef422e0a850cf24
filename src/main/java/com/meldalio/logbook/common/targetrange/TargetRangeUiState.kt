/*
 * Holds the target range page's display values, already formatted as strings, with the very-low
 * info kept as styled text.
 */
package com.meldalio.logbook.common.targetrange

import androidx.compose.ui.text.AnnotatedString

data class TargetRangeUiState(
    val glucoseConcentrationUnit: String,
    val veryHighGlucoseConcentration: String,
    val targetRangeGlucoseConcentration: String,
    val veryLowGlucoseConcentration: String,
    val veryLowInfo: AnnotatedString,
)
