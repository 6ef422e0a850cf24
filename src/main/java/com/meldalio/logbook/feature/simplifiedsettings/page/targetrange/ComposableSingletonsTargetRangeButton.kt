/*
 * Holds a preview lambda that renders TargetRangeButton with fixed sample values. It shows a very
 * high value of 180 mg/dL, the hyper icon tinted with the very high color, and a plain one-line
 * description.
 */
package com.meldalio.logbook.feature.simplifiedsettings.page.targetrange

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.meldalio.logbook.common.therapydialog.R

object ComposableSingletonsTargetRangeButton {

    internal val targetRangeButtonPreview: @Composable () -> Unit = {
        TargetRangeButton(
            params = TargetRangeButtonParams(
                value = "180",
                unit = "mg/dL",
                iconRes = R.drawable.msctd_settings_therapy_ic_hyper,
                iconColor = com.meldalio.resources.colors.R.color.agp_very_high_500,
                title = "Very High",
                description = AnnotatedString("This is a description"),
            ),
        )
    }
}
