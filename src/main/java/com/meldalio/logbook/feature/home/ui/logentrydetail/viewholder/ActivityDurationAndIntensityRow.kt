/*
 * Shows an activity's duration and intensity side by side, wrapping onto a second line when both
 * do not fit. Each text is rebuilt as an AnnotatedString in which selected characters get a larger
 * bold span, so the numbers stand out from their units and labels. The previews feed it sample
 * strings, either with both values or with the duration only.
 */
package com.meldalio.logbook.feature.home.ui.logentrydetail.viewholder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.meldalio.logbook.feature.home.ui.R as HomeR
import com.meldalio.resources.styles.R
import com.meldalio.ui.base.MeldaLioTheme
import com.meldalio.ui.base.component.MeldaLioText

private const val VALUE_TEXT_SIZE_SP = 20

/**
 * Applied to each highlighted character on its own: 20sp text in the bold brand font.
 */
private val valueSpanStyle = SpanStyle(
    fontSize = VALUE_TEXT_SIZE_SP.sp,
    fontFamily = FontFamily(Font(R.font.brandon_bold)),
)

@Composable
fun ActivityDurationAndIntensityRow(
    duration: String?,
    intensity: String?,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pushes the duration to the start and the intensity to the end; when the row
    // wraps, the lines are separated by half_margin_text.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(HomeR.dimen.half_margin_text)
        ),
    ) {
        // Null or blank values are left out entirely, so the row may show one text or none.
        if (!duration.isNullOrBlank()) {
            MeldaLioText(
                text = formatDurationString(duration),
                style = MeldaLioTheme.typography.bodySmall,
            )
        }

        if (!intensity.isNullOrBlank()) {
            MeldaLioText(
                text = formatIntensityString(intensity),
                style = MeldaLioTheme.typography.bodySmall,
            )
        }
    }
}

@Composable
private fun formatDurationString(text: String): AnnotatedString {
    // Every digit gets its own span, pushed and then popped, so for "1 h 30 min" the characters 1,
    // 3 and 0 are enlarged while the letters and spaces keep the body style.
    return buildAnnotatedString {
        text.forEach { c ->
            if (c.isDigit()) {
                val index = pushStyle(valueSpanStyle)
                // Popping in finally keeps the style stack balanced even if append throws.
                try {
                    append(c)
                } finally {
                    pop(index)
                }
            } else {
                append(c)
            }
        }
    }
}

@Composable
private fun formatIntensityString(text: String): AnnotatedString {
    // Here the test is inverted: every non-letter is styled, so for "Intensity 7/10" the space,
    // the 7, the slash, the 1 and the 0 all take the value span.
    return buildAnnotatedString {
        text.forEachIndexed { _, c ->
            if (!c.isLetter()) {
                val index = pushStyle(valueSpanStyle)
                try {
                    append(c)
                } finally {
                    pop(index)
                }
            } else {
                append(c)
            }
        }
    }
}

@Composable
private fun ActivityDurationAndIntensityRowBothPreview() = MeldaLioTheme {
    ActivityDurationAndIntensityRow(duration = "1 h 30 min", intensity = "Intensity 7/10")
}

@Composable
private fun ActivityDurationAndIntensityRowDurationOnlyPreview() = MeldaLioTheme {
    ActivityDurationAndIntensityRow(duration = "1 h 30 min", intensity = null)
}

@Composable
private fun ActivityDurationAndIntensityRowLargeFontPreview() = MeldaLioTheme {
    ActivityDurationAndIntensityRow(duration = "1 h 30 min", intensity = "Intensity 7/10")
}
