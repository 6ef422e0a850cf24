/*
 * Supplies Compose previews with a fixed list of CgmReportViewModel.State values: one base state,
 * then copies that each change a single field, so the format picker, the Pattern format, the From
 * custom span picker, exporting and loading can each be previewed alone.
 */
package com.meldalio.logbook.feature.report.cgm

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.feature.report.CustomTimeSpanPickerType
import com.meldalio.logbook.feature.report.ReportFormat
import com.meldalio.logbook.feature.report.ReportTimeSpan
import java.time.LocalDate

internal class CgmReportPreviewParameterProvider : PreviewParameterProvider<CgmReportViewModel.State> {

    /**
     * A fixed date keeps every preview the same on each run, which LocalDate.now() would not.
     */
    private val currentLocalDate = LocalDate.of(2025, 1, 1)

    /**
     * Base state: a two-week span ending on the fixed date within the CGM span limits; every later
     * value copies it.
     */
    private val initialState = CgmReportViewModel.State(
        currentDate = currentLocalDate,
        selectedTimeSpan = ReportTimeSpan.TwoWeeks(
            endDate = currentLocalDate,
            limits = ReportTimeSpan.CgmTimeSpanLimits,
        )
    )

    override val values: Sequence<CgmReportViewModel.State> = sequenceOf(
        initialState,

        initialState.copy(formatPickerVisible = true),

        initialState.copy(selectedFormat = ReportFormat.CgmReportFormat.Pattern),

        initialState.copy(customTimeSpanPickerType = CustomTimeSpanPickerType.From),

        initialState.copy(isExporting = true),

        initialState.copy(isLoading = true),
    )
}
