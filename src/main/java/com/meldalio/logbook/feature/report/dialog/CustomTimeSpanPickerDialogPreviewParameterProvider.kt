/*
 * Supplies five fixed CustomTimeSpanPickerDialogState values for Compose previews of the custom
 * time span picker dialog. Every entry shares one pinned date and empty callbacks, so the entries
 * differ only in picker type and in the ReportTimeSpan they carry.
 */
package com.meldalio.logbook.feature.report.dialog

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.feature.report.CustomTimeSpanPickerType
import com.meldalio.logbook.feature.report.ReportTimeSpan
import java.time.LocalDate

/**
 * Callbacks are empty lambdas, so picking a date or dismissing in a preview changes nothing.
 */
private class CustomTimeSpanPickerDialogPreviewParameterProvider :
    PreviewParameterProvider<CustomTimeSpanPickerDialogState> {

    /**
     * A pinned date instead of LocalDate.now(), so every preview render shows the same calendar
     * whatever day it runs.
     */
    val localDate: LocalDate = LocalDate.of(2025, 5, 5)
    /**
     * Order: three From states (TwoWeeks with logbook limits, TwoWeeks with CGM limits,
     * ThreeMonths built from the date alone), then two Until states using TwoWeeks with each set
     * of limits; the Until spans are built from the day before currentDate, for example 2025-05-04
     * against 2025-05-05.
     */
    override val values: Sequence<CustomTimeSpanPickerDialogState> =
        sequenceOf(
            CustomTimeSpanPickerDialogState(
                currentDate = localDate,

                type = CustomTimeSpanPickerType.From,
                currentTimeSpan = ReportTimeSpan.TwoWeeks(
                    currentLocalDate = localDate,
                    timeSpanLimits = ReportTimeSpan.LogbookTimeSpanLimits
                ),
                onCustomFromSelected = {},
                onCustomUntilSelected = {},
                onDismiss = {},
            ),
            CustomTimeSpanPickerDialogState(
                currentDate = localDate,

                type = CustomTimeSpanPickerType.From,
                currentTimeSpan = ReportTimeSpan.TwoWeeks(
                    currentLocalDate = localDate,
                    timeSpanLimits = ReportTimeSpan.CgmTimeSpanLimits
                ),
                onCustomFromSelected = {},
                onCustomUntilSelected = {},
                onDismiss = {},
            ),
            CustomTimeSpanPickerDialogState(
                currentDate = localDate,

                type = CustomTimeSpanPickerType.From,
                currentTimeSpan = ReportTimeSpan.ThreeMonths(currentLocalDate = localDate),
                onCustomFromSelected = {},
                onCustomUntilSelected = {},
                onDismiss = {},
            ),
            CustomTimeSpanPickerDialogState(
                currentDate = localDate,

                type = CustomTimeSpanPickerType.Until,
                currentTimeSpan = ReportTimeSpan.TwoWeeks(
                    currentLocalDate = localDate.minusDays(1),
                    timeSpanLimits = ReportTimeSpan.LogbookTimeSpanLimits
                ),
                onCustomFromSelected = {},
                onCustomUntilSelected = {},
                onDismiss = {},
            ),
            CustomTimeSpanPickerDialogState(
                currentDate = localDate,

                type = CustomTimeSpanPickerType.Until,
                currentTimeSpan = ReportTimeSpan.TwoWeeks(
                    currentLocalDate = localDate.minusDays(1),
                    timeSpanLimits = ReportTimeSpan.CgmTimeSpanLimits
                ),
                onCustomFromSelected = {},
                onCustomUntilSelected = {},
                onDismiss = {},
            )
        )

    /**
     * Returns null for every index, so no entry gets a custom name.
     */
    override fun getDisplayName(index: Int): String? {
        return null
    }
}
