/*
 * Handles one-off external effects from the report view model on the fragment by showing an
 * offline alert, scrolling back to the top, or requesting the storage permission. The permission
 * branch gives the permissions handler a callback that dispatches Action.Export back to the view
 * model. That callback runs only when the handler invokes it. The offline dialog's contents come
 * from the private configureOfflineErrorDialog builder.
 */
package com.meldalio.logbook.feature.report

import android.Manifest
import android.view.View
import com.meldalio.architecture.viewmodel.android.dispatch
import com.meldalio.logbook.common.os.permissions.requestPermission
import com.meldalio.logbook.feature.report.fragment.ReportViewModel
import com.meldalio.logbook.common.strings.R as StringRes
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title

internal suspend fun ReportFragment.handleExternalEffect(
    effect: ReportViewModel.ExternalEffect
) {
    when (effect) {
        is ReportViewModel.ExternalEffect.DeviceOffline -> {
            // showIn(this) displays the built alert within this fragment.
            buildAlertDialog { configureOfflineErrorDialog() }.showIn(this)
        }

        is ReportViewModel.ExternalEffect.ScrollToTop -> {
            // FOCUS_UP makes fullScroll move the scroll view to its top edge.
            binding.scrollView.fullScroll(View.FOCUS_UP)
        }

        is ReportViewModel.ExternalEffect.StoragePermissionNotGranted -> {
            // requests the storage permission; the callback dispatches Action.Export
            permissionsHandler.requestPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                getString(StringRes.string.reportExportFilePermissionRationale),
                { dispatchExport() }
            )
        }
    }
}

/**
 * Configures the offline alert with a generic title, a message and a single OK primary button, all
 * taken from shared string resources.
 */
private fun AlertDialogData.configureOfflineErrorDialog() {
    title(StringRes.string.generic_offline_error_title)
    message(StringRes.string.generic_offline_error_text)
    primaryButton(StringRes.string.OK)
}

/**
 * Serves as the permission callback and sends Export to the view model through dispatch.
 */
private fun ReportFragment.dispatchExport() {
    viewModel.dispatch(ReportViewModel.Action.Export)
}
