/*
 * Renders TargetRangeButton in a Compose preview using fixed sample values.
 */
package com.meldalio.logbook.common.targetrange

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.logbook.common.therapydialog.R
import com.meldalio.ui.base.MeldaLioTheme
import androidx.compose.ui.text.AnnotatedString

@Preview
@Composable
internal fun previewTargetRangeButton() = TargetRangeButton(
    TargetRangeButtonParams(
        rangeText = "180",
        glucoseUnitText = "mg/dL",
        leadingIcon = R.drawable.msctd_settings_therapy_ic_hyper,
        iconColor = MeldaLioTheme.colors.iconTint,
        topLabel = "Very High",
        bottomDescription = AnnotatedString("This is a description"),
    ),
)
