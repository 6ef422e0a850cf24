/*
 * Wraps each download status it receives in a DownloadServiceUpdate action and passes it to the
 * downstream action collector, suspending until that emit returns.
 */
package com.meldalio.logbook.feature.report.cgm

import com.meldalio.logbook.feature.report.worker.ReportDownloadWorkerService
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadStatusCollector(
    private val collector: FlowCollector<CgmReportViewModel.Action>,
) : FlowCollector<ReportDownloadWorkerService.Status> {
    override suspend fun emit(value: ReportDownloadWorkerService.Status) =
        collector.emit(CgmReportViewModel.Action.DownloadServiceUpdate(value))
}
