package com.meldalio.logbook.feature.report.dialog

import com.meldalio.logbook.feature.report.ReportFormat

/**
 * State of the logbook report's format picker (written from its callers, as the CGM picker's
 * state): whether it shows, the formats offered, the one selected and the two callbacks.
 */
data class LogbookReportFormatPickerDialogState(
    val isVisible: Boolean,
    val options: List<ReportFormat.LogbookReportFormat>,
    val selectedFormat: ReportFormat.LogbookReportFormat,
    val onDismiss: () -> Unit,
    val onFormatSelected: (ReportFormat.LogbookReportFormat) -> Unit
)
