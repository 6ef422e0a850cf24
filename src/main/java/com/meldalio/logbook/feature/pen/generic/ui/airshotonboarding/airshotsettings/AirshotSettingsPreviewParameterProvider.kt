/*
 * Feeds Compose previews two settings states that share one bold hint and the same option list,
 * differing only in selectedOption, so the view can be checked with two selection values side by
 * side.
 */
package com.meldalio.logbook.feature.pen.generic.ui.airshotonboarding.airshotsettings

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class AirshotSettingsPreviewParameterProvider : PreviewParameterProvider<AirshotSettingsViewModel.State> {
    override val values: Sequence<AirshotSettingsViewModel.State> = sequenceOf(
        AirshotSettingsViewModel.State(
            hint = HINT,
            selectedOption = -1,
            options = AirshotSettingsViewModel.SETTING_OPTIONS,
        ),
        AirshotSettingsViewModel.State(
            hint = HINT,
            selectedOption = 2,
            options = AirshotSettingsViewModel.SETTING_OPTIONS,
        )
    )

    private companion object {
        // pushStyle has no matching pop, so the bold style stays open and covers all appended text
        // up to the end of the built string.
        val HINT: AnnotatedString = buildAnnotatedString {
            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            append("This setting will apply to all your insulin pens.")
        }
    }
}
