/*
 * Turns data export statuses into ForegroundInfo for WorkManager, using one shared notification
 * builder and one notification ID for the life of the instance. createForegroundInfo registers the
 * notification channel and shows a requesting-data notice. The three toForegroundInfo overloads
 * then map new-export, in-progress and URL statuses to a few private methods. Each of those
 * applies a companion extension that sets the content text and the progress bar, then builds a
 * fresh notification from the shared builder.
 */
package com.meldalio.logbook.common.userdatadownload

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import com.meldalio.logbook.common.strings.R.string as Rstrings
import com.meldalio.resources.tools.ResourceProvider
import java.util.UUID

/**
 * Builds background task notification from the data export statuses
 */
@Suppress("TooManyFunctions")
public class UserDataExportForegroundInfoService(
    context: Context,
    private val resourceProvider: ResourceProvider,
) {
    public companion object {
        /**
         * The builder and the channel share this ID, so on Android 8.0 and later notifications
         * appear only after createNotificationChannel has registered it.
         */
        private const val CHANNEL_ID: String = "ZZZUSERDATAEXPORT"
        /**
         * Backend progress is drawn against this maximum, so a progress of 40 fills 40% of the
         * bar.
         */
        private const val MAX_PROGRESS = 100
        private const val MIN_PROGRESS = 0
        /**
         * Each extension returns a builder lambda that captures its receiver and is run by
         * notificationBuilder.apply. A max and progress of 0 with indeterminate false removes the
         * progress bar.
         */
        private fun String.applyAwaitWifiExtension(): NotificationCompat.Builder.() -> Unit = {
            setContentText(this@applyAwaitWifiExtension)
            setProgress(
                MIN_PROGRESS,
                MIN_PROGRESS,
                false
            )
        }

        /**
         * Here the receiver Int is the current progress and the argument is the text, the reverse
         * of the String extensions.
         */
        private fun Int.applyBackendProgressExtension(awaitBackendExport: String): NotificationCompat.Builder.() -> Unit = {
            setContentText(awaitBackendExport)

            setProgress(
                MAX_PROGRESS,
                this@applyBackendProgressExtension,
                false
            )
        }

        private fun String.applyReadyToDownloadExtension(): NotificationCompat.Builder.() -> Unit = {
            setContentText(this@applyReadyToDownloadExtension)

            setProgress(
                MIN_PROGRESS,
                MIN_PROGRESS,
                false
            )
        }

        private fun String.applyGenericFailureExtension(): NotificationCompat.Builder.() -> Unit = {
            setProgress(
                MIN_PROGRESS,
                MIN_PROGRESS,
                false
            )
            setContentText(this@applyGenericFailureExtension)
        }

        /**
         * This extension and the next pass indeterminate true, which shows a moving bar with no
         * value.
         */
        private fun String.applyConnectionLostExtension(): NotificationCompat.Builder.() -> Unit = {
            setProgress(
                MIN_PROGRESS,
                MIN_PROGRESS,
                true
            )
            setContentText(this@applyConnectionLostExtension)
        }

        private fun String.applyCreateForegroundInfoExtension(): NotificationCompat.Builder.() -> Unit = {
            setProgress(
                MIN_PROGRESS,
                MIN_PROGRESS,
                true
            )
            setContentText(this@applyCreateForegroundInfoExtension)
        }
    }

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private val title = resourceProvider.getString(
        Rstrings.meldaLioExport
    )

    /**
     * Fixed for this instance, so every ForegroundInfo it returns targets the same notification
     * and replaces the previous status instead of adding a new one.
     */
    private val notificationId: Int = UUID.randomUUID().hashCode()
    /**
     * Every status method mutates this builder. The title, icon, silence and ongoing flags set in
     * init persist across updates, while each extension overwrites the text and progress, since
     * all of them set both.
     */
    private val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)

    init {
        // Ongoing stops the user from dismissing the notification, and silent keeps each update
        // from making a sound.
        notificationBuilder.apply {
            setSmallIcon(R.drawable.ic_baseline_cloud_download)
            setContentTitle(title)
            setTicker(title)
            setSilent(true)
            setOngoing(true)
        }
    }

    /**
     * Started carries no progress value, so it is shown as backend progress 0 of 100.
     */
    internal fun toForegroundInfo(status: NewDataExportStatus): ForegroundInfo {
        return when (status) {
            is NewDataExportStatus.Started -> awaitBackendExport(0)
            is NewDataExportStatus.ConnectionLost -> connectionLost()
            is NewDataExportStatus.Failed -> genericFailure()
        }
    }

    /**
     * Update's progress goes to setProgress unchanged and unclamped.
     */
    internal fun toForegroundInfo(status: DataExportInProgressStatus): ForegroundInfo {
        return when (status) {
            is DataExportInProgressStatus.Update -> awaitBackendExport(status.progress)
            is DataExportInProgressStatus.ConnectionLost -> connectionLost()
            is DataExportInProgressStatus.Failed -> genericFailure()
            is DataExportInProgressStatus.Finished -> readyToDownload()
        }
    }

    /**
     * AwaitWifi hides the bar and asks for Wi-Fi, and Finished shows the download-starting text
     * with no bar.
     */
    internal fun toForegroundInfo(status: DataExportUrlStatus): ForegroundInfo {
        return when (status) {
            is DataExportUrlStatus.Finished -> readyToDownload()
            is DataExportUrlStatus.AwaitWifi -> awaitWifi()
            is DataExportUrlStatus.ConnectionLost -> connectionLost()
            is DataExportUrlStatus.Failed -> genericFailure()
        }
    }

    /**
     * No other method registers the channel, so notifications from toForegroundInfo depend on this
     * method having run.
     */
    public fun createForegroundInfo(): ForegroundInfo {
        createNotificationChannel()
        return ForegroundInfo(
            notificationId,
            notificationBuilder.apply(
                resourceProvider.getString(Rstrings.requestingData).applyCreateForegroundInfoExtension()
            ).build(),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        )
    }

    private fun readyToDownload(): ForegroundInfo {
        return ForegroundInfo(
            notificationId,
            notificationBuilder.apply(
                resourceProvider.getString(Rstrings.downloadStarting).applyReadyToDownloadExtension()
            ).build(),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        )
    }

    private fun awaitWifi(): ForegroundInfo {
        return ForegroundInfo(
            notificationId,
            notificationBuilder.apply(
                resourceProvider.getString(Rstrings.connectWifiToDownload).applyAwaitWifiExtension()
            ).build(),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        )
    }

    private fun awaitBackendExport(remoteExportProgress: Int): ForegroundInfo {
        return ForegroundInfo(
            notificationId,
            notificationBuilder.apply(
                remoteExportProgress.applyBackendProgressExtension(
                    resourceProvider.getString(Rstrings.collectingYourData)
                )
            ).build(),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        )
    }

    private fun connectionLost(): ForegroundInfo {
        return ForegroundInfo(
            notificationId,
            notificationBuilder.apply(
                resourceProvider.getString(Rstrings.internetConnectionLost).applyConnectionLostExtension()
            ).build(),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        )
    }

    private fun genericFailure(): ForegroundInfo {
        return ForegroundInfo(
            notificationId,
            notificationBuilder.apply(
                resourceProvider.getString(Rstrings.ServiceIntegration_Error_Generic_Reason)
                    .applyGenericFailureExtension()
            ).build(),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        )
    }

    /**
     * Creating a channel again with an existing ID only updates its name and description, so
     * importance, lights and vibration keep the values from the first creation.
     */
    private fun createNotificationChannel() {
        val name = resourceProvider.getString(
            Rstrings.exportStatus
        )
        val descriptionText = resourceProvider.getString(
            Rstrings.showsRelatedDataExportInformation
        )
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
        mChannel.description = descriptionText
        mChannel.enableLights(false)
        mChannel.enableVibration(false)
        notificationManager.createNotificationChannel(mChannel)
    }
}
