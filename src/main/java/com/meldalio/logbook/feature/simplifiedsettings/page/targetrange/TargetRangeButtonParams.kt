/*
 * Bundles all the display data TargetRangeButton reads into one immutable value per button.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page.targetrange

import androidx.compose.ui.text.AnnotatedString

/**
 * leadingIcon and iconColorRes are resource ids. Defaults give an enabled button with blank label,
 * description and tags.
 */
data class TargetRangeButtonParams(
    val rangeText: String,
    val glucoseUnitText: String,
    val leadingIcon: Int,
    val iconColorRes: Int,
    val isEnabled: Boolean = true,
    val topLabel: String = "",
    val bottomDescription: AnnotatedString = AnnotatedString(""),
    val iconTag: String = "",
    val rangeButtonTag: String = "",
)
