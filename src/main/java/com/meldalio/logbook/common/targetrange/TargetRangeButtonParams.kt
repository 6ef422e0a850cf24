/*
 * Carries every value TargetRangeButton reads to draw itself.
 */
package com.meldalio.logbook.common.targetrange

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString

/**
 * Empty tags and description default to no test tag text and no description row.
 */
data class TargetRangeButtonParams(
    val rangeText: String,
    val glucoseUnitText: String,
    val leadingIcon: Int,
    val iconColor: Color,
    val isEnabled: Boolean = true,
    val topLabel: String = "",
    val bottomDescription: AnnotatedString = AnnotatedString(""),
    val iconTag: String = "",
    val rangeButtonTag: String = "",
)
