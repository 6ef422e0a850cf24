/*
 * Supplies three fixed DateTimePickerPreviewState samples for Compose previews, spread over zones
 * on three continents.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import java.time.ZoneId
import java.time.ZonedDateTime

private class DateTimePickerPreviewParameterProvider : PreviewParameterProvider<DateTimePickerPreviewState> {
    /**
     * Samples are yielded in declaration order; only the third sets isEnabled to false, so the
     * first two show an enabled picker.
     */
    override val values: Sequence<DateTimePickerPreviewState> = sequenceOf(
        DateTimePickerPreviewState(
            dateTime = ZonedDateTime.of(2026, 3, 12, 14, 30, 0, 0, ZoneId.of("Europe/Vienna")),
        ),
        DateTimePickerPreviewState(
            dateTime = ZonedDateTime.of(2026, 1, 1, 8, 0, 0, 0, ZoneId.of("America/New_York")),
        ),
        DateTimePickerPreviewState(
            dateTime = ZonedDateTime.of(2026, 6, 15, 22, 45, 0, 0, ZoneId.of("Asia/Tokyo")),
            isEnabled = false,
        ),
    )
}
