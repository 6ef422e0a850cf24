/*
 * Runs a three-step flow for sending pump data to support: a confirmation dialog, then a loading
 * dialog while a coroutine packs the databases into a file, then either a share sheet for that
 * file or an error dialog. The only state shared between steps is the packing job, which the
 * loading dialog cancels and whose completion closes that dialog.
 */
package com.meldalio.logbook.feature.pump.databaseshare

import androidx.fragment.app.FragmentActivity
import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.fileprovider.FileUriProvider
import com.meldalio.logbook.common.io.MimeType
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.sharing.ShareInfo
import com.meldalio.logbook.common.sharing.openShareBottomSheet
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.lottieImage
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.padding
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PackDatabasesDialog @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider,
    private val packDatabasesTask: PackDatabasesTask,
    private val coroutineScope: UiCoroutineScope,
) {

    /**
     * Holds the most recent packing job, replaced on each call to showFileCollectionDialog; it can
     * be read from outside but set only here.
     */
    internal lateinit var job: Job
        private set

    fun show() {
        // If the current activity is missing or is not a FragmentActivity, nothing is shown and
        // the request is silently dropped.
        val activity = currentActivityProvider.currentActivity as? FragmentActivity ?: return
        showPermissionDialog(activity)
    }

    internal fun showPermissionDialog(activity: FragmentActivity) {
        buildAlertDialog {
            title(R.string.sharePumpDataWithSupport)
            message(R.string.sharePumpDataWithSupport_description)
            // Only this button starts packing; Cancel just closes the dialog.
            primaryButton(R.string.entriesItemActionShare) {
                showFileCollectionDialog(activity)
            }
            secondaryButton(R.string.Cancel)
        }.showIn(activity)
    }

    internal fun showFileCollectionDialog(activity: FragmentActivity) {
        val loadingDialog = buildAlertDialog {
            title(R.string.creatingFileWithPumpData)
            message(R.string.creatingFileWithPumpData_description)
            secondaryButton(R.string.Cancel) {
                job.cancel()
            }
            // Any dismissal, including the one from invokeOnCompletion, cancels the job;
            // cancelling a job that has already completed has no effect.
            onDismiss { job.cancel() }
            lottieImage(R.raw.lottie_loading_indicator_loop_only_mybrand, loopAnimation = true) {
                padding {
                    top = R.dimen.dimen_32
                    start = R.dimen.dimen_16
                    end = R.dimen.dimen_16
                }
            }
        }.showIn(activity)

        // Packing runs in the UI scope, so share and showErrorDialog are called back on that scope
        // with the same activity.
        job = coroutineScope.launch {
            val result = runCatching { packDatabasesTask.pack() }
            result.onSuccess { zippedFile ->
                share(activity, zippedFile)
            }
            result.exceptionOrNull()?.let { error ->
                if (error is CancellationException) return@launch
                showErrorDialog(activity)
            }
        }.apply {
            // Runs on success, failure and cancellation alike, so the loading dialog never
            // outlives the job; the state-loss variant lets it close even after the activity has
            // saved its state.
            invokeOnCompletion {
                loadingDialog.dismissAllowingStateLoss()
            }
        }
    }

    internal fun showErrorDialog(activity: FragmentActivity) {
        buildAlertDialog {
            title(R.string.generic_error_title)
            message(R.string.errorWhenCreatingFileWithPumpData)
            secondaryButton(R.string.ok_button)
        }.showIn(activity)
    }

    private fun share(
        activity: FragmentActivity,
        zippedFile: File
    ) {
        // The packed file is shared through a URI from FileUriProvider, and the trailing lambda
        // presets the support recipient for email targets.
        activity.openShareBottomSheet(
            ShareInfo(
                chooserTitle = activity.getString(R.string.entriesItemActionShare),
                subject = activity.getString(R.string.myPumpData_email_subject),
                message = activity.getString(R.string.myPumpData_email_body),
                file = ShareInfo.File(
                    FileUriProvider(activity).provide(zippedFile),
                    mimeType = MimeType.Custom(EMAIL_MIME_TYPE)
                )
            ) {
                it.addEmailTo(EMAIL_RECIPIENT)
            }
        )
    }

    private companion object {
        private const val EMAIL_RECIPIENT = "support@vendor.example"
        private const val EMAIL_MIME_TYPE = "application/zip"
    }
}
