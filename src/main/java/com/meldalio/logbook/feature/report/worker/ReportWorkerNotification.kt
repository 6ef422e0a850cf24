/*
 * Builds and updates the notifications for a report export that runs as a WorkManager foreground
 * task. All methods share one NotificationCompat.Builder, so each call changes only some fields
 * and keeps whatever earlier calls set. createForegroundInfo resets the builder to an ongoing
 * progress state with a Cancel action and returns it under the progress id. downloadInProgress and
 * updateStatus then repost under that same id. The success and failure methods post under a
 * separate result id, and createForegroundInfo clears that id when it starts.
 */
package com.meldalio.logbook.feature.report.worker

import android.app.DownloadManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import com.meldalio.logbook.common.deeplink.ReportsDeepLink
import com.meldalio.logbook.common.deeplink.intent
import com.meldalio.logbook.common.io.MimeType
import com.meldalio.logbook.common.notification.AreNotificationsEnabledUseCase
import com.meldalio.logbook.common.notification.LogbookNotificationChannel
import com.meldalio.logbook.common.notification.R
import com.meldalio.logbook.common.sharing.ShareInfo
import com.meldalio.logbook.common.sharing.shareIntentBuilder
import com.meldalio.logbook.common.strings.R.string as CommonStrings
import com.meldalio.logbook.feature.report.R as ReportR
import com.meldalio.logbook.feature.report.remote.LogbookReportHttpService
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.time.core.CurrentTimeProvider
import java.util.UUID

class ReportWorkerNotification(
    private val areNotificationsEnabledUseCase: AreNotificationsEnabledUseCase,
    private val context: Context,
    private val currentTimeProvider: CurrentTimeProvider,
    private val notificationManager: NotificationManager,
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Computed on each read rather than stored, so a change the user makes to the report-export
     * channel shows up on the next access.
     */
    internal val areNotificationsEnabled
        get() = areNotificationsEnabledUseCase(LogbookNotificationChannel.ReportExport)

    fun createForegroundInfo(cancelWorkerPendingIntent: PendingIntent): ForegroundInfo {
        // Clears the success or failure notification left by an earlier export, since that
        // notification uses its own id and would otherwise stay next to the new progress
        // notification.
        notificationManager.cancel(notificationIdResult)

        val title = resourceProvider.getString(CommonStrings.reportExportNotificationTitle)

        return notificationBuilder.apply {
            // The builder sets setShowWhen(true), so this timestamp is shown and marks when this
            // export started.
            setWhen(currentTimeProvider.getClock().millis())

            setContentTitle(title)
            // Clears the text that a previous success or failure left on the shared builder.
            setContentText(null)
            setTicker(title)
            setSubText(resourceProvider.getString(CommonStrings.reportExportGatheringData))

            // FLAG_CANCEL_CURRENT cancels any existing PendingIntent that matches this intent and
            // REQUEST_CODE before creating a new one.
            setContentIntent(
                PendingIntent.getActivity(
                    /* context = */ context,
                    /* requestCode = */ REQUEST_CODE,
                    /* intent = */ ReportsDeepLink.intent(),
                    /* flags = */
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )

            // A max of 0 with indeterminate true shows a busy bar, because no percentage is known
            // until updateStatus supplies one.
            setProgress(MIN_PROGRESS, MIN_PROGRESS, true)

            // Without clearActions, each call would add another Cancel button to the actions
            // already on the shared builder.
            clearActions()
            addAction(
                ReportR.drawable.msreport_ic_cancel,
                resourceProvider.getString(CommonStrings.cancel),
                cancelWorkerPendingIntent,
            )
            // Ongoing stops the user from swiping the notification away while work runs.
            // setOnlyAlertOnce keeps the later progress reposts from sounding again.
            setAutoCancel(false)
            setOngoing(true)
            setOnlyAlertOnce(true)
        }.run {
            // The data-sync type is the foreground service type declared for the service that runs
            // this work.
            ForegroundInfo(
                /* notificationId = */ notificationIdProgress,
                /* notification = */ build(),
                /* foregroundServiceType = */ FOREGROUND_SERVICE_TYPE_DATA_SYNC,
            )
        }
    }

    /**
     * Changes only the sub text and the bar, so the title, Cancel action and content intent stay
     * as createForegroundInfo set them.
     */
    fun downloadInProgress() {
        val progressStatus = resourceProvider.getString(CommonStrings.reportExportDownloading)

        notificationBuilder.apply {
            setSubText(progressStatus)
            setProgress(MIN_PROGRESS, MIN_PROGRESS, true)
        }.run {
            notificationManager.notify(
                notificationIdProgress,
                build()
            )
        }
    }

    /**
     * The title stays as the export title and the failure message goes into the content text.
     * setProgress(0, 0, false) removes the bar. Auto-cancel together with not-ongoing lets the
     * user tap the notification or swipe it away.
     */
    fun showReportFailureNotification() {
        val title = resourceProvider.getString(CommonStrings.reportExportNotificationFailure)

        notificationBuilder.apply {
            setContentText(title)
            setSubText(null)
            setProgress(MIN_PROGRESS, MIN_PROGRESS, false)
            clearActions()
            setAutoCancel(true)
            setOngoing(false)
        }.run {
            notificationManager.notify(notificationIdResult, build())
        }
    }

    /** Update notification to report that was successful and contains a link to the file. */
    fun showReportSuccessNotification(uri: Uri) {
        // The same PendingIntent serves as the tap target and as the Open action, so both open the
        // file or fall back to the downloads view.
        val openReportIntent = toOpenReportPendingIntent(uri)
        val title = resourceProvider.getString(CommonStrings.reportExportNotificationSuccess)

        notificationBuilder.apply {
            setContentText(title)
            setContentIntent(openReportIntent)
            setSubText(null)
            setProgress(MIN_PROGRESS, MIN_PROGRESS, false)
            clearActions()
            addAction(
                ReportR.drawable.msreport_ic_open,
                resourceProvider.getString(CommonStrings.reportExportOpen),
                openReportIntent,
            )
            addAction(
                ReportR.drawable.msreport_ic_share,
                resourceProvider.getString(CommonStrings.entriesItemActionShare),
                toShareReportPendingIntent(uri),
            )
            // Auto-cancel stays off, so the notification remains after the user taps it and the
            // Share action can still be used.
            setAutoCancel(false)
            setOngoing(false)
        }.run {
            notificationManager.notify(notificationIdResult, build())
        }
    }
    
    /**
     * Switches to a bar out of MAX_PROGRESS. For example, a response progress of 0.42 gives 42 of
     * 100.
     */
    fun updateStatus(reportStatusResponse: LogbookReportHttpService.ReportStatusResponse) {
        val progressStatus = resourceProvider.getString(CommonStrings.reportExportInProgress)

        notificationBuilder.apply {
            setSubText(progressStatus)
            setProgress(MAX_PROGRESS, progressToInt(reportStatusResponse), false)
        }.run {
            notificationManager.notify(notificationIdProgress, build())
        }
    }
    
    /**
     * toInt truncates, so a progress of 0.999 gives 99, not 100.
     */
    private fun progressToInt(status: LogbookReportHttpService.ReportStatusResponse) =
        (status.progress * PROGRESS_TO_PERCENT_FACTOR).toInt()
    
    private fun toOpenReportPendingIntent(uri: Uri): PendingIntent {
        // getType can return null. setDataAndType then sets no MIME type, and app resolution
        // relies on the URI alone.
        val contentMime = context.contentResolver.getType(uri)

        val openReportIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, contentMime)
            // setFlags replaces all other flags. The read grant lets the viewing app open the
            // content URI without holding its own permission.
            setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // fall back to the downloads view when no app can open the report
        return openReportIntent.let { intent ->
            val appCount =
                context.packageManager.resolveActivity(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )

            // resolveActivity returns the one best match or null. It does not return a count, so
            // this check only asks whether at least one activity can handle the intent.
            val reportHandledByApp = appCount != null

            if (reportHandledByApp) {
                intent
            } else {
                Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
            }
        }.run {
            PendingIntent.getActivity(
                /* context = */ context,
                /* requestCode = */ REQUEST_CODE,
                /* intent = */ this,
                /* flags = */
                PendingIntent.FLAG_CANCEL_CURRENT or // replace any existing PendingIntent for the same request
                        PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
    
    /**
     * Falls back to PDF when the resolver reports no type for the URI.
     */
    private fun toShareReportPendingIntent(uri: Uri): PendingIntent {
        val contentMime = context.contentResolver.getType(uri)?.let {
            MimeType.Custom(it)
        } ?: MimeType.PDF

        return ShareInfo(
            file = ShareInfo.File(
                uri = uri,
                mimeType = contentMime
            ),
            chooserTitle = resourceProvider.getString(CommonStrings.reportExportFinished)
        ).let { shareInfo ->
            PendingIntent.getActivity(
                /* context = */ context,
                /* requestCode = */ REQUEST_CODE,
                /* intent = */ context.shareIntentBuilder(shareInfo).createChooserIntent(),
                /* flags = */
                PendingIntent.FLAG_CANCEL_CURRENT or // replace any existing PendingIntent for the same request
                        PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
    
    companion object {
        private const val MIN_PROGRESS = 0
        private const val MAX_PROGRESS = 100
        private const val PROGRESS_TO_PERCENT_FACTOR = 100
        /**
         * Used by all three PendingIntents in this class. Only FLAG_CANCEL_CURRENT, together with
         * the intent's own content, decides which earlier PendingIntent gets replaced.
         */
        private const val REQUEST_CODE = 185161518

        /**
         * Random values are created once when the class loads, so the ids stay fixed for the
         * process but change between runs. Using two ids lets the progress and result
         * notifications exist at the same time.
         */
        private val notificationIdProgress = UUID.randomUUID().hashCode()
        private val notificationIdResult = UUID.randomUUID().hashCode()
    }
    
    /**
     * The single builder that every method mutates. The icon, timestamp visibility and brand
     * colour are set here once and never reset.
     */
    private val notificationBuilder =
        NotificationCompat.Builder(context, LogbookNotificationChannel.ReportExport.id).apply {
            setSmallIcon(R.drawable.ic_recent_tasks)
            setShowWhen(true)
            setColor(context.getColor(com.meldalio.resources.colors.R.color.mybrand))
        }
}
