/*
 * Builds the message view for a bolus that cannot reach the pump because Bluetooth is off. It is
 * an error-styled screen with a headline, a description and an image, tracked under the receiver's
 * tracking name.
 */
package com.meldalio.pumpcontrol.feature.bolus.message

import com.meldalio.pumpcontrol.common.styles.R
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs
import com.meldalio.pumpcontrol.common.drawables.R as DrawablesR
import com.meldalio.pumpcontrol.common.strings.R as StringsR

fun BolusDeliveryMessage.Error.BluetoothOff.toMessageViewArgs(
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    closeAction: () -> Unit,
    showAction: (() -> Unit)?,
    hideAction: (() -> Unit)?
): MessageViewArgs = buildMessageViewArgs {
    errorType(R.style.PumpTheme_MessageView)
    // All texts come from the receiver's resource provider.
    toolbarWithCloseIcon(resourceProvider.getString(StringsR.string.pump_message_error_title))
    track(trackingName)
    content {
        headline(resourceProvider.getString(StringsR.string.pump_error_cant_connect_to_pump_bluetooth_off_title))
        primaryBody(resourceProvider.getString(StringsR.string.pump_error_cant_connect_to_pump_bluetooth_off_description))
        image(DrawablesR.drawable.pump_error_bluetoothoff)
    }
    events {
        primaryButton {
            text(resourceProvider.getString(StringsR.string.pump_EnableBluetooth))
            // The primary action is handed to enableBluetoothAction.enable instead of being called
            // directly, unlike the cancel button below.
            onThrottledClick { enableBluetoothAction.enable(primaryAction) }
        }
        secondaryButton {
            text(resourceProvider.getString(StringsR.string.pump_button_cancel))
            onThrottledClick { secondaryAction() }
        }

        // Close, show and hide callbacks are passed through as given; show and hide may be null.
        onClose(closeAction)
        onMessageViewVisible(showAction)
        onMessageViewHidden(hideAction)
    }
}
