/*
 * Lets the user share pump data as a packed file. Starting the coordinator shows a confirmation
 * dialog, and choosing share opens a loading dialog while a coroutine packs the databases. On
 * success the file goes to a share sheet; on failure other than cancellation an error dialog is
 * shown. The loading dialog's cancel and dismiss handlers cancel the shared job, and the job's
 * completion closes that loading dialog.
 */
package com.meldalio.logbook.feature.pump.generic.databaseshare

import androidx.fragment.app.FragmentActivity
import com.meldalio.architecture.navigation.coordinator.Coordinator
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs
import com.meldalio.architecture.navigation.internal.location.AssumableFutureLocation
import com.meldalio.architecture.navigation.location.Location
import com.meldalio.async.coroutine.UiCoroutineScope
import com.meldalio.fileprovider.FileUriProvider
import com.meldalio.logbook.common.io.MimeType
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.legacy.currentactivity.requireCurrentFragmentActivity
import com.meldalio.logbook.common.sharing.ShareInfo
import com.meldalio.logbook.common.sharing.openShareBottomSheet
import com.meldalio.logbook.feature.pump.databaseshare.PackDatabasesTask
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.lottieImage
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.onDismiss
import com.meldalio.ui.components.dialog.alert.padding
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialog
import com.meldalio.ui.components.dialog.alert.navigation.AlertDialogArgs
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.meldalio.logbook.common.strings.R as CommonStrings
import com.meldalio.resources.dimens.R as DimensR

class PackDatabasesDialog(
    private val currentActivityProvider: CurrentActivityProvider,
    private val packDatabasesTask: PackDatabasesTask,
    private val coroutineScope: UiCoroutineScope
) : Coordinator<EmptyDestinationArgs>() {

    /**
     * Assigned on each call of showFileCollectionDialog. Reading it before the first assignment
     * throws UninitializedPropertyAccessException, so the cancel handlers must not run before the
     * launch line.
     */
    internal lateinit var job: Job

    /**
     * Turns the file into a URI via FileUriProvider and opens a share sheet with a preset chooser
     * title, subject and body. It adds EMAIL_RECIPIENT as an email "to" address.
     */
    private fun share(activity: FragmentActivity, file: File) {
        activity.openShareBottomSheet(
            ShareInfo(
                chooserTitle = activity.getString(CommonStrings.string.entriesItemActionShare),
                subject = activity.getString(CommonStrings.string.myPumpData_email_subject),
                message = activity.getString(CommonStrings.string.myPumpData_email_body),
                file = ShareInfo.File(
                    FileUriProvider(activity).provide(file),
                    MimeType.Custom(EMAIL_MIME_TYPE)
                ),
            ) {
                it.addEmailTo(EMAIL_RECIPIENT)
            }
        )
    }

    private fun showErrorDialog() {
        val navigator = navigator
        // Every dialog method returns without navigating when this coordinator's location is not
        // ACTIVE, so nothing is pushed onto a screen that was left.
        if (navigator.location.state != Location.State.ACTIVE) return
        val alertDialogData = buildAlertDialog {
            title(CommonStrings.string.generic_error_title)
            message(CommonStrings.string.errorWhenCreatingFileWithPumpData)
            secondaryButton(CommonStrings.string.ok_button)
        }
        navigator.goToInternal(AlertDialog, AssumableFutureLocation(), AlertDialogArgs(alertDialogData))
    }

    fun showFileCollectionDialog() {
        val navigator = navigator
        if (navigator.location.state != Location.State.ACTIVE) return
        val alertDialogData = buildAlertDialog {
            title(CommonStrings.string.creatingFileWithPumpData)
            message(CommonStrings.string.creatingFileWithPumpData_description)
            // Both the Cancel button and any other dismissal cancel the packing job, which then
            // completes with a CancellationException.
            secondaryButton(CommonStrings.string.Cancel) { job.cancel() }
            onDismiss { job.cancel() }
            lottieImage(R.raw.lottie_loading_indicator_loop_only_mybrand, true) {
                padding {
                    top = DimensR.dimen.dimen_32
                    start = DimensR.dimen.dimen_16
                    end = DimensR.dimen.dimen_16
                }
            }
        }
        // The loading dialog's location is kept so the completion handler can close it.
        val location = navigator.goToInternal(AlertDialog, AssumableFutureLocation(), AlertDialogArgs(alertDialogData))
        job = coroutineScope.launch {
            // runCatching also catches cancellation, so onFailure filters out
            // CancellationException. Without that check, a user cancel would show the error
            // dialog.
            runCatching {
                packDatabasesTask.pack()
            }.onSuccess { file ->
                share(currentActivityProvider.requireCurrentFragmentActivity(), file)
            }.onFailure { exception ->
                if (exception !is CancellationException) {
                    showErrorDialog()
                }
            }
        }
        // Runs on success, failure and cancellation alike, so the loading dialog is finished in
        // every case.
        job.invokeOnCompletion { location.finish() }
    }

    private fun showPermissionDialog() {
        val navigator = navigator
        if (navigator.location.state != Location.State.ACTIVE) return
        val alertDialogData = buildAlertDialog {
            title(CommonStrings.string.sharePumpDataWithSupport)
            message(CommonStrings.string.sharePumpDataWithSupport_description)
            // Only the primary button starts packing. The secondary button just closes the prompt.
            primaryButton(CommonStrings.string.entriesItemActionShare) { showFileCollectionDialog() }
            secondaryButton(CommonStrings.string.Cancel)
        }
        navigator.goToInternal(AlertDialog, AssumableFutureLocation(), AlertDialogArgs(alertDialogData))
    }

    /**
     * Entry point: the confirmation prompt is the first dialog, and packing starts only from its
     * primary button.
     */
    override fun onStart() {
        showPermissionDialog()
    }

    companion object {
        /**
         * Marks the shared file as a zip archive for the share targets.
         */
        private const val EMAIL_MIME_TYPE = "application/zip"
        private const val EMAIL_RECIPIENT = "support@company.example"
    }
}
