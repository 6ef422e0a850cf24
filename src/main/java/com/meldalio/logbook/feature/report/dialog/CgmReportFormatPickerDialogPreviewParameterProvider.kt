/*
 * Supplies two open format-picker dialog states for Compose previews: both list every option from
 * entriesOrdered, one with Agp selected and one with Pattern.
 */
package com.meldalio.logbook.feature.report.dialog

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.meldalio.logbook.feature.report.ReportFormat

internal class CgmReportFormatPickerDialogPreviewParameterProvider :
    PreviewParameterProvider<CgmReportFormatPickerDialogState> {
    /**
     * The callbacks are empty lambdas, so tapping or dismissing in a preview does nothing; the two
     * states differ only in selectedFormat.
     */
    override val values: Sequence<CgmReportFormatPickerDialogState> =
        sequenceOf(
            CgmReportFormatPickerDialogState(
                isVisible = true,
                options = ReportFormat.CgmReportFormat.entriesOrdered,
                selectedFormat = ReportFormat.CgmReportFormat.Agp,
                onDismiss = {},
                onFormatSelected = {}
            ),
            CgmReportFormatPickerDialogState(
                isVisible = true,
                options = ReportFormat.CgmReportFormat.entriesOrdered,
                selectedFormat = ReportFormat.CgmReportFormat.Pattern,
                onDismiss = {},
                onFormatSelected = {}
            )
        )
}
