package com.meldalio.logbook.common.targetrange

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.logbook.common.therapydialog.R
import com.meldalio.ui.base.MeldaLioTheme
import coroutines.AnnotatedText

/**
 * Fixed sample values in mg/dL that only show layout in the preview.
 */
@Preview
@Composable
internal fun previewTargetRangeButton() = TargetRangeButton(
    TargetRangeButtonParams(
        formattedTargetRange = "180",
        unit = "mg/dL",
        icon = R.drawable.msctd_settings_therapy_ic_hyper,
        iconColor = MeldaLioTheme.colors.palette.iconTint,
        label = "Very High",
        description = AnnotatedText("This is a description"),
    ),
)
