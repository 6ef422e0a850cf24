/*
 * Builds message view arguments for an informational notice shown while pump data is still being
 * imported. It uses the info type and information title instead of error styling, and it offers
 * one acknowledging button plus close and optional visibility callbacks.
 */
package com.meldalio.pumpcontrol.feature.bolus.message

import com.meldalio.pumpcontrol.common.styles.R
import com.meldalio.pumpcontrol.common.strings.R as UiR
import com.meldalio.pumpcontrol.feature.bolus.R as BolusR
import com.meldalio.ui.components.messageview.MessageViewButtonBuilder
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun BolusDeliveryMessage.Info.NoSuccessfulSyncYet.toMessageViewArgs(
    primaryAction: () -> Unit,
    closeAction: () -> Unit,
    visibleAction: (() -> Unit)?,
    hiddenAction: (() -> Unit)?
): MessageViewArgs =
    buildMessageViewArgs {
        // The shared pump theme is reused here, but infoType selects the informational
        // presentation; the image comes from the bolus feature's own drawables.
        infoType(R.style.PumpTheme_MessageView)
        toolbarWithCloseIcon(
            title = resourceProvider.getString(UiR.string.pump_message_information_title)
        )
        track(trackingName)
        content {
            headline(
                headline = resourceProvider.getString(
                    UiR.string.pump_StillImportingPumpData
                )
            )
            primaryBody(
                body = resourceProvider.getString(
                    UiR.string.pump_StillImportingPumpData_Description
                )
            )
            image(
                imageResource = BolusR.drawable.pump_error_deliverbolus_pump_thinking_about_boluses
            )
        }
        events {
            primaryButton {
                // The three named arguments match only the private helper below, not the builder's
                // block-taking primaryButton; `this` is the enclosing MessageViewButtonBuilder.
                primaryButton(self = this@toMessageViewArgs, action = primaryAction, builder = this)
            }
            onClose(closeAction)
            onMessageViewVisible(visibleAction)
            onMessageViewHidden(hiddenAction)
        }
    }

/**
 * Expression body, so its return type is whatever onThrottledClick returns; the caller ignores
 * that value.
 */
private fun primaryButton(
    self: BolusDeliveryMessage.Info.NoSuccessfulSyncYet,
    action: () -> Unit,
    builder: MessageViewButtonBuilder
) = builder.text(self.resourceProvider.getString(UiR.string.pump_button_got_it)).onThrottledClick(onClick = action)
