/*
 * Turns the error about a blood glucose value that is too old for the bolus calculator into
 * message-view navigation arguments. Strings come from resourceProvider and the tracking name from
 * trackingName, as resolved in this scope. The two buttons route to the caller's primaryAction and
 * secondaryAction.
 */
package com.meldalio.pumpcontrol.feature.bolus.message

import com.meldalio.pumpcontrol.common.strings.R as pumpR
import com.meldalio.pumpcontrol.common.styles.R as StylesR
import com.meldalio.pumpcontrol.feature.bolus.R
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun BolusDeliveryMessage.Error.BolusCalculatorBloodGlucoseValueTooOld.toMessageViewArgs(
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    closeAction: () -> Unit,
    showAction: (() -> Unit)?,
    hideAction: (() -> Unit)?
): MessageViewArgs = buildMessageViewArgs {
    errorType(StylesR.style.PumpTheme_MessageView)
    toolbarWithCloseIcon(
        resourceProvider.getString(
            pumpR.string.pump_message_error_title
        )
    )
    track(trackingName)
    content {
        headline(
            resourceProvider.getString(
                pumpR.string.pump_BolusCantBeDeliveredBecauseBloodSugarMeasuredTooLongAgo
            )
        )
        primaryBody(
            resourceProvider.getString(
                pumpR.string.pump_BolusCantBeDeliveredBecauseBloodSugarMeasuredTooLongAgo_Description
            )
        )
        image(R.drawable.pump_error_deliverbolus_outdated)
    }
    events {
        primaryButton {
            // The primary button asks the user to measure blood sugar and the secondary one
            // cancels the bolus; both only call back into the caller and do nothing here
            // themselves.
            text(resourceProvider.getString(pumpR.string.pump_MeasureBloodSugar)).onThrottledClick(onClick = primaryAction)
        }
        secondaryButton {
            text(resourceProvider.getString(pumpR.string.pump_cancelBolus)).onThrottledClick(onClick = secondaryAction)
        }
        onClose(closeAction)
        onMessageViewVisible(showAction)
        // The visibility callbacks may be null and are passed on unchanged.
        onMessageViewHidden(hideAction)
    }
}
