/*
 * Builds and shows the device overview's three dialogs: a disconnect confirmation and a
 * sensor-disconnected notice as full message views, and a replace-sensor confirmation as an alert
 * dialog. Each show method builds through the matching internal builder and hands the result to a
 * display call, so passed callbacks run only from the built buttons.
 */
package com.meldalio.cgm.feature.deviceoverview.internal

import androidx.fragment.app.Fragment
import com.meldalio.cgm.common.strings.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.dialog.alert.AlertDialogData
import com.meldalio.ui.components.dialog.alert.buildAlertDialog
import com.meldalio.ui.components.dialog.alert.message
import com.meldalio.ui.components.dialog.alert.primaryButton
import com.meldalio.ui.components.dialog.alert.secondaryButton
import com.meldalio.ui.components.dialog.alert.showIn
import com.meldalio.ui.components.dialog.alert.theme
import com.meldalio.ui.components.dialog.alert.title
import com.meldalio.ui.components.messageview.MessageViewFactory
import com.meldalio.ui.components.messageview.buildMessageView
import com.meldalio.ui.components.messageview.android.createAndShow

internal class DefaultDeviceOverviewMessageViewProvider : DeviceOverviewMessageViewProvider {

    /**
     * Displayed through createAndShow on the built factory, so no fragment is needed; onDismiss
     * and confirmAction are stored in the view's events, not called here.
     */
    override fun showUnpairConfirmation(resourceProvider: ResourceProvider, onDismiss: () -> Unit, confirmAction: () -> Unit) {
        unpairConfirmation(resourceProvider, onDismiss, confirmAction).createAndShow()
    }

    /**
     * Unlike the message views, this alert needs a host fragment, and its strings come from
     * resource ids rather than the ResourceProvider.
     */
    override fun showSensorNotExpiredConfirmation(fragment: Fragment, confirmAction: () -> Unit) {
        sensorNotExpiredConfirmation(confirmAction).showIn(fragment)
    }

    override fun showSensorUnpaired(resourceProvider: ResourceProvider) {
        sensorUnpaired(resourceProvider).createAndShow()
    }


    /**
     * Error-styled view tracked under its own screen name; the toolbar title and primary button
     * reuse the same disconnect string.
     */
    internal fun unpairConfirmation(resourceProvider: ResourceProvider, onDismiss: () -> Unit, confirmAction: () -> Unit): MessageViewFactory = buildMessageView {
        track("CGMGCDeviceOverviewUnpairConfirmation", true)
        errorTypeWithColor(com.meldalio.resources.colors.R.color.myhypodark)
        toolbarWithCloseIcon(resourceProvider.getString(R.string.CGM_disconnect))

        content {
            headline(resourceProvider.getString(R.string.CGM_disconnectSensor_question))
            primaryBody(resourceProvider.getMarkdown(R.string.CGM_disconnectSensor_description))
            image(com.meldalio.cgm.feature.deviceoverview.R.drawable.cgm_ic_stop_sensor)
        }
        events {
            primaryButton {
                text(resourceProvider.getString(R.string.CGM_disconnect))
                // The primary button dismisses and runs confirmAction, while onDismiss is wired
                // only to the close icon, so a confirmed disconnect does not also call onDismiss.
                onSingleClickDismiss { confirmAction() }
            }
            onCloseDismiss { onDismiss() }
        }
    }

    internal fun sensorNotExpiredConfirmation(confirmAction: () -> Unit): AlertDialogData = buildAlertDialog {
        title(R.string.CGM_replaceWithNewSensor)
        message(R.string.CGM_replaceWithNewSensor_description)
        // Only the replace button carries an action, so cancelling runs no callback.
        primaryButton(R.string.CGM_replace, action = confirmAction)
        secondaryButton(R.string.CGM_cancel)
        theme(com.meldalio.cgm.common.styles.R.style.CgmDialogTheme)
    }

    /**
     * Info-styled notice with no callbacks: both the done button and the close icon just dismiss
     * it.
     */
    internal fun sensorUnpaired(resourceProvider: ResourceProvider): MessageViewFactory = buildMessageView {
        track("CGMGCDeviceOverviewSensorUnpaired", true)
        infoType(com.meldalio.cgm.common.styles.R.style.CgmTheme_MessageView)
        toolbarWithCloseIcon(resourceProvider.getString(R.string.CGM_disconnect))

        content {
            headline(resourceProvider.getString(R.string.CGM_sensorDisconnected))
            primaryBody(resourceProvider.getMarkdown(R.string.CGM_sensorDisconnected_description))
            image(com.meldalio.cgm.feature.deviceoverview.R.drawable.cgm_ic_disconnected)
        }
        events {
            primaryButton {
                text(resourceProvider.getString(R.string.CGM_done))
                onSingleClickDismiss()
            }
            onCloseDismiss()
        }
    }
}
