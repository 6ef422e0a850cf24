/*
 * Schedules, cancels and watches one background report download through WorkManager. enqueueWork
 * turns an Input variant into a file name, a pair of Long bounds and work data stored under the
 * companion keys, then enqueues a ReportDownloadWorker under a single unique name. statusFlow
 * observes that same name and reduces WorkManager states to two values, and cancelWork cancels it.
 * Because enqueueing uses REPLACE, a new request supersedes any download already pending or
 * running.
 */
package com.meldalio.logbook.feature.report.worker

import androidx.lifecycle.asFlow
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.await
import androidx.work.workDataOf
import com.meldalio.logbook.feature.report.ReportFormat
import com.meldalio.logbook.feature.report.usecase.generate.GenerateDateForReportDownloadUseCase
import com.meldalio.logbook.feature.report.usecase.generate.GenerateReportFileNameUseCase
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class ReportDownloadWorkerService internal constructor(
    private val workManager: WorkManager,
    private val generateReportFileName: GenerateReportFileNameUseCase,
    private val generateDateForReportDownload: GenerateDateForReportDownloadUseCase,
) {
    companion object {

        /**
         * Enqueueing, cancelling and observing all use this one name, so they act on the same
         * unique work chain.
         */
        const val UNIQUE_REPORT_DOWNLOAD_WORKER_NAME = "UNIQUE_REPORT_DOWNLOAD_WORKER_NAME"

        const val REPORT_WORK_DATA_FROM_DATE_KEY = "REPORT_WORK_DATA_FROM_DATE_KEY"
        const val REPORT_WORK_DATA_UNTIL_DATE_KEY = "REPORT_WORK_DATA_UNTIL_DATE_KEY"
        const val REPORT_WORK_DATA_FILENAME_KEY = "REPORT_WORK_DATA_FILENAME_KEY"
        const val REPORT_WORK_DATA_MIME_TYPE_KEY = "REPORT_WORK_DATA_MIME_TYPE_KEY"
        const val REPORT_WORK_DATA_FORMAT_KEY = "REPORT_WORK_DATA_FORMAT_KEY"
        const val REPORT_WORK_DATA_REPORT_TYPE_KEY = "REPORT_WORK_DATA_REPORT_TYPE_KEY"

        const val REPORT_WORK_DATA_RESULT_URI_KEY = "REPORT_WORK_DATA_RESULT_URI_KEY"
    }

    /**
     * Coarse view of WorkManager state: any state that is not finished maps to RUNNING, and any
     * finished state maps to FINISHED.
     */
    enum class Status {
        RUNNING, FINISHED
    }

    enum class ReportType {
        LOGBOOK,
        CGM,
    }

    sealed interface Input {
        val format: ReportFormat
        val reportType: ReportType

        sealed interface LogbookReport : Input {
            override val format: ReportFormat
            override val reportType get() = ReportType.LOGBOOK

            data class Pdf(
                val fromDate: LocalDate,
                val untilDate: LocalDate,
            ) : LogbookReport {
                override val format: ReportFormat.LogbookReportFormat = ReportFormat.LogbookReportFormat.Pdf
            }

            data class Other(
                override val format: ReportFormat.LogbookReportFormat,
            ) : LogbookReport
        }

        sealed interface CgmReport : Input {
            override val format: ReportFormat
            override val reportType get() = ReportType.CGM

            data class Agp(
                val fromDate: LocalDate,
                val untilDate: LocalDate
            ) : CgmReport {
                override val format: ReportFormat.CgmReportFormat = ReportFormat.CgmReportFormat.Agp
            }
            data class Pattern(
                val fromDate: LocalDate,
                val untilDate: LocalDate
            ) : CgmReport {
                override val format: ReportFormat.CgmReportFormat = ReportFormat.CgmReportFormat.Pattern
            }
        }
    }

    /**
     * For the logbook PDF, the upper bound comes from the day after untilDate. So when fromDate
     * equals untilDate, the two Longs are still converted from different days. Other formats carry
     * no range, and both bounds are null.
     */
    private fun extractReportParams(
        report: Input.LogbookReport
    ): Pair<Long?, Long?> =
        when (report) {
            is Input.LogbookReport.Pdf -> Pair(
                generateDateForReportDownload(report.fromDate),
                generateDateForReportDownload(report.untilDate.plusDays(1))
            )

            is Input.LogbookReport.Other -> Pair(null, null)
        }

    /**
     * CGM variants pass untilDate unshifted, unlike the logbook PDF branch.
     */
    private fun extractReportParams(
        report: Input.CgmReport
    ): Pair<Long, Long> = when(report){
        is Input.CgmReport.Agp -> Pair(
            generateDateForReportDownload(report.fromDate),
            generateDateForReportDownload(report.untilDate)
        )
        is Input.CgmReport.Pattern -> Pair(
            generateDateForReportDownload(report.fromDate),
            generateDateForReportDownload(report.untilDate)
        )
    }

    /**
     * Suspends until WorkManager's Operation for the cancellation completes.
     */
    suspend fun cancelWork() {
        workManager
            .cancelUniqueWork(UNIQUE_REPORT_DOWNLOAD_WORKER_NAME)
            .await()
    }

    /**
     * Each access builds a new flow. Empty lists, seen while nothing exists under the unique name,
     * are filtered out, so nothing is emitted until some work is present.
     */
    internal val statusFlow: Flow<Status> get() = workManager
        .getWorkInfosForUniqueWorkLiveData(UNIQUE_REPORT_DOWNLOAD_WORKER_NAME)
        .asFlow()
        .filter { it.isNotEmpty() }
        .map {
            // The list can hold finished entries next to an unfinished one, so an unfinished entry
            // is preferred. For example, [CANCELLED, ENQUEUED] picks ENQUEUED and yields RUNNING.
            // Only when every entry is finished does the first one decide.
            val running = it
                .firstOrNull { workInfo -> !workInfo.state.isFinished }
                ?: it.first()

            when (running.state) {
                WorkInfo.State.RUNNING,
                WorkInfo.State.ENQUEUED,
                WorkInfo.State.BLOCKED -> Status.RUNNING

                WorkInfo.State.SUCCEEDED,
                WorkInfo.State.FAILED,
                WorkInfo.State.CANCELLED -> Status.FINISHED
            }
        }

    /**
     * Enqueue a new work to be executed. If another work exists, it will be replaced by the
     * new one.
     * @param input the work parameters
     */
    internal fun enqueueWork(input: Input) {
        // The file name depends only on the format, not on the dates.
        val fileName = generateReportFileName(input.format)

        // Because the logbook branch returns nullable Longs, fromDate and untilDate are Long?
        // here.
        val (fromDate, untilDate) = when (input) {
            is Input.CgmReport -> extractReportParams(input)
            is Input.LogbookReport -> extractReportParams(input)
        }

        // The report type is stored as its enum name, the format as its serialized string and the
        // MIME type via toString. The date keys may hold null for Other logbook formats.
        val workData = workDataOf(
            REPORT_WORK_DATA_REPORT_TYPE_KEY to input.reportType.toString(),
            REPORT_WORK_DATA_FORMAT_KEY to input.format.serialized,
            REPORT_WORK_DATA_FROM_DATE_KEY to fromDate,
            REPORT_WORK_DATA_UNTIL_DATE_KEY to untilDate,
            REPORT_WORK_DATA_FILENAME_KEY to fileName,
            REPORT_WORK_DATA_MIME_TYPE_KEY to input.format.mimeType.toString(),
        )

        val downloadWork = OneTimeWorkRequestBuilder<ReportDownloadWorker>()
            .setInputData(workData)
            .build()

        // REPLACE cancels any existing work with this name before the new request runs. The
        // returned Operation is not awaited, so this returns before enqueueing completes.
        workManager.enqueueUniqueWork(
            UNIQUE_REPORT_DOWNLOAD_WORKER_NAME,
            ExistingWorkPolicy.REPLACE,
            downloadWork,
        )
    }
}
