/*
 * Bundles the format picker dialog's visibility, its choices, the current selection, and the
 * callbacks for dismissing it or picking a format.
 */
package com.meldalio.logbook.feature.report.dialog

import com.meldalio.logbook.feature.report.ReportFormat

data class CgmReportFormatPickerDialogState(
    val isVisible: Boolean,
    val options: List<ReportFormat.CgmReportFormat>,
    val selectedFormat: ReportFormat.CgmReportFormat,
    val onDismiss: () -> Unit,
    val onFormatSelected: (ReportFormat.CgmReportFormat) -> Unit
)
