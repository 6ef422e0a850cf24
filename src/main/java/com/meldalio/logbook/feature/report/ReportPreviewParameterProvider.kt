package com.meldalio.logbook.feature.report

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Feeds previews one State for each ReportScreenType shown. All other fields keep their State
 * defaults.
 */
private class ReportPreviewParameterProvider : PreviewParameterProvider<ReportViewModel.State> {
    override val values = sequenceOf(
        ReportViewModel.State(
            reportScreenType = ReportViewModel.ReportScreenType.Initial,
        ),
        ReportViewModel.State(
            reportScreenType = ReportViewModel.ReportScreenType.Logbook,
        ),
        ReportViewModel.State(
            reportScreenType = ReportViewModel.ReportScreenType.LogbookAndCgm,
        ),
    )
}
