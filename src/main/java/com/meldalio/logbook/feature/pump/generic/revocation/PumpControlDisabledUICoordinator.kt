/*
 * Shows the full-screen notices for pump control being revoked or discontinued, and closes them
 * once the user acknowledges. In the revoked notice, both the primary button and the close icon
 * open a non-cancelable confirmation dialog in the current FragmentActivity. Confirming runs the
 * caller's callback, dismisses the dialog and finishes the MessageActivity; going back only
 * dismisses the dialog. In the discontinued notice, the primary button or close runs the callback
 * and finishes the screen straight away, and the secondary button opens a support page. The dialog
 * field is shared between displayDialog and closeDialog, so the dialog that is showing can be
 * dismissed from outside.
 */
package com.meldalio.logbook.feature.pump.generic.revocation

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider
import com.meldalio.logbook.common.strings.R.string
import com.meldalio.logbook.feature.pump.generic.revocation.R.drawable
import com.meldalio.pumpcontrol.common.styles.R as PumpControlDesignR
import com.meldalio.resources.dimens.R.dimen
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.cancelable
import com.meldalio.ui.components.dialog.alert.image
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.padding
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.messageview.android.createAndShow
import com.meldalio.ui.components.messageview.android.view.MessageActivity
import com.meldalio.ui.components.messageview.buildMessageView

class PumpControlDisabledUICoordinator(private val currentActivityProvider: CurrentActivityProvider, private val resourceProvider: ResourceProvider) {

    companion object {
        /**
         * openSupportPage fills the %s with the current locale's language code.
         */
        private const val DISCONTINUATION_URL_TEMPLATE = "https://support.pumpvendor.example/hc/%s/articles/25978471097372-Information-about-the-discontinuation-of-pump-control-by-June-29th-2026"
    }

    /**
     * Set by displayDialog and reset to null by closeDialog, but only when the dialog is actually
     * showing at that moment.
     */
    private var dialog: DialogFragment? = null

    /**
     * onAcknowledgeRunnable is not run here; it runs only after the user confirms in the follow-up
     * dialog.
     */
    fun showMessageView(onAcknowledgeRunnable: () -> Unit) {
        val messageViewData = buildMessageView {
            errorType(PumpControlDesignR.style.PumpTheme)
            toolbarWithCloseIcon(resourceProvider.getString(string.hardware_error_title))

            track("pumpDisabled", true)

            content {
                headline(resourceProvider.getString(string.pump_error_featureRevoked_title))
                primaryBody(resourceProvider.getString(string.pump_error_featureRevoked_description))
                image(drawable.pump_control_disabled)
            }
            events {
                primaryButton {
                    text(resourceProvider.getString(string.Information_CTA_understood))
                    onClick {
                        // The button and the close icon lead to the same confirmation, so closing
                        // the screen does not skip acknowledgement.
                        displayDialog(onAcknowledge = onAcknowledgeRunnable)
                    }
                }
                onClose {
                    displayDialog(onAcknowledge = onAcknowledgeRunnable)
                }
            }
        }
        messageViewData.createAndShow()
    }

    /**
     * Replaces the dialog field with each new dialog built.
     */
    private fun displayDialog(onAcknowledge: () -> Unit) {
        // the dialog can only be shown in a FragmentActivity; otherwise don't do anything
        val currentActivity = currentActivityProvider.currentActivity as? FragmentActivity ?: return
        dialog = buildAlertDialog {
            cancelable(false)
            image(drawable.pump_warning) {
                padding {
                    top = dimen.dimen_48
                }
            }
            title(string.pump_error_featureRevoked_popup_title)
            message(string.pump_error_featureRevoked_popup_description)
            // dismissOnAction is false, so closing goes through closeDialog and the field is
            // cleared. The callback runs first, then the dialog is dismissed, then the notice
            // screen is finished.
            primaryButton(string.understand_button, dismissOnAction = false) {
                onAcknowledge()
                closeDialog()
                forceCloseWarning()
            }
            // Back dismisses only the dialog. The message view stays open and the callback is not
            // run, so the user returns to the notice.
            secondaryButton(string.back_button, AlertDialogData.Button.Role.REGULAR, false) {
                closeDialog()
            }
        }.showIn(currentActivity)
    }

    /**
     * For a locale language of "de", the template gets "de" in place of %s. If there is no current
     * activity, nothing is opened.
     */
    private fun openSupportPage() {
        val language = resourceProvider.locale.language
        val url = DISCONTINUATION_URL_TEMPLATE.format(language)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        currentActivityProvider.currentActivity?.startActivity(intent)
    }

    /**
     * Unlike showMessageView, acknowledgement here needs no confirmation dialog: both exits run
     * the callback and close the screen directly.
     */
    fun showDiscontinuedMessageView(onAcknowledgeRunnable: () -> Unit) {
        val messageViewData = buildMessageView {
            warningType(PumpControlDesignR.style.PumpTheme)
            toolbarWithCloseIcon(resourceProvider.getString(string.warning_title))
            track("pumpDiscontinued", true)

            content {
                headline(resourceProvider.getString(string.warningAfterPumpShutdown_title))
                primaryBody(resourceProvider.getMarkdown(string.warningAfterPumpShutdown_description))
                image(drawable.pump_control_disabled)
            }
            events {
                primaryButton {
                    text(resourceProvider.getString(string.gotIt_button))
                    onClick {
                        onAcknowledgeRunnable()
                        forceCloseWarning()
                    }
                }
                // Learn more neither runs the callback nor closes the screen, so the user can come
                // back and acknowledge.
                secondaryButton {
                    text(resourceProvider.getString(string.learnMore))
                    onClick {
                        openSupportPage()
                    }
                }
                onClose {
                    onAcknowledgeRunnable()
                    forceCloseWarning()
                }
            }
        }
        messageViewData.createAndShow()
    }

    fun closeDialog() {
        // False when no dialog was built or it is no longer showing; in that case the field is
        // left unchanged.
        val shouldCloseDialog = dialog?.dialog?.isShowing == true
        if (shouldCloseDialog) {
            dialog?.dismiss()
            dialog = null
        }
    }

    /**
     * Finishes the top activity only if it is a MessageActivity that is not already finishing, so
     * repeated calls do nothing more; any other activity is left alone.
     */
    fun forceCloseWarning() {
        val currentActivity = currentActivityProvider.currentActivity
        (currentActivity as? MessageActivity)?.apply {
            if (!isFinishing) {
                finish()
            }
        }
    }
}
