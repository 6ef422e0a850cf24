/*
 * Presents the pump-control-revoked error as a full-screen message view and, once the user taps
 * its understood or close button, a non-cancelable confirmation dialog on the current
 * FragmentActivity. Confirming runs the caller's acknowledgement callback, dismisses the dialog
 * and finishes the message activity, while going back dismisses only the dialog. The dialog field
 * links displayDialog to closeDialog, and forceCloseWarning lets callers remove the message view
 * from outside.
 */
package com.meldalio.logbook.feature.pump.safety.revocation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.feature.pump.safety.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.image
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.negativeButton
import com.meldalio.ui.components.dialog.alert.padding
import com.meldalio.ui.components.dialog.alert.positiveButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.messageview.android.show
import com.meldalio.ui.components.messageview.android.view.MessageActivity
import com.meldalio.ui.components.messageview.api.MessageButtonData
import com.meldalio.ui.components.messageview.api.MessageCloseButtonData
import com.meldalio.ui.components.messageview.api.MessageData
import com.meldalio.ui.components.messageview.api.MessageType
import com.meldalio.ui.components.messageview.api.UserActionResponse
import javax.inject.Inject

class PumpControlDisabledUICoordinator @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider,
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Set by displayDialog and cleared only by closeDialog when the dialog is showing.
     */
    private var dialog: DialogFragment? = null

    fun closeDialog() {
        // A dialog whose window is not showing is neither dismissed nor cleared, so the reference
        // survives.
        if (dialog?.dialog?.isShowing == true) {
            dialog?.dismiss()
            dialog = null
        }
    }

    fun showMessageView(onAcknowledgeRunnable: () -> Unit) {
        // One action serves both the positive and close buttons, so either way of leaving the
        // message view asks for confirmation first.
        val messageAction: () -> UserActionResponse = {
            displayDialog(onAcknowledgeRunnable)
            UserActionResponse.NONE
        }
        show(
            MessageData(
                type = MessageType.ERROR,
                themeOverlayResId = R.style.PumpTheme,
                headline = resourceProvider.getString(R.string.hardware_error_title),
                title = resourceProvider.getString(R.string.pump_error_featureRevoked_title),
                description = resourceProvider.getString(R.string.pump_error_featureRevoked_description),
                imageResId = R.drawable.pump_control_disabled,
                theme = "pumpDisabled",
                isScrollable = true,
                positiveButton = MessageButtonData(
                    text = resourceProvider.getString(R.string.Information_CTA_understood),
                    callback = messageAction,
                ),
                closeButton = MessageCloseButtonData(
                    onClose = messageAction,
                ),
            ),
        )
    }

    fun forceCloseWarning() {
        currentActivityProvider.currentActivity.let { activity ->
            if (activity is MessageActivity && !activity.isFinishing) {
                activity.finish()
            }
        }
    }

    private fun displayDialog(onAcknowledgeRunnable: () -> Unit) {
        val activity = currentActivityProvider.currentActivity as? FragmentActivity
        // With no current activity, or one that is not a FragmentActivity, nothing is shown and
        // the dialog field keeps its old value.
        if (activity != null) {
            dialog = buildAlertDialog {
                cancelable(false)
                image(R.drawable.pump_warning) {
                    padding {
                        top = R.dimen.dimen_48
                    }
                }
                title(R.string.pump_error_featureRevoked_popup_title)
                message(R.string.pump_error_featureRevoked_popup_description)
                positiveButton(R.string.understand_button, false) {
                    // Acknowledgement is recorded before the dialog and then the message activity
                    // are closed.
                    onAcknowledgeRunnable()
                    closeDialog()
                    forceCloseWarning()
                }
                negativeButton(R.string.back_button, false) {
                    // Back leaves the message view open, so the user must decide again from there.
                    closeDialog()
                }
            }.showIn(activity)
        }
    }
}
