/*
 * Turns the recent-injections warning into a warning-styled message view shown when another bolus
 * was delivered shortly before the one now requested. Its texts are filled from data: the earlier
 * amount and its time, plus the amount now requested. The primary button, labelled to deliver the
 * bolus now, runs primaryAction, and the cancel-bolus button runs secondaryAction. Closing and the
 * visibility callbacks are wired as in the error messages.
 */
package com.meldalio.pumpcontrol.feature.bolus.message

import com.meldalio.datatype.insulin.format
import com.meldalio.pumpcontrol.common.strings.R.string as pumpStringsR
import com.meldalio.pumpcontrol.common.styles.R
import com.meldalio.pumpcontrol.feature.bolus.R as BolusR
import com.meldalio.pumpcontrol.feature.bolus.formatTimeAbsolute
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun BolusDeliveryMessage.Warning.RecentInjections.toMessageViewArgs(
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    closeAction: () -> Unit,
    onMessageViewVisible: (() -> Unit)?,
    onMessageViewHidden: (() -> Unit)?,
): MessageViewArgs = buildMessageViewArgs {
    warningType(R.style.PumpTheme_MessageView)
    toolbarWithCloseIcon(resourceProvider.getString(pumpStringsR.pump_message_warning_title))
    track(trackingName)
    content {
        // Amounts are formatted for resourceProvider.locale and the time by formatTimeAbsolute, so
        // both follow the device's language settings.
        headline(
            resourceProvider.getString(
                pumpStringsR.pump_ABolusOfXUWasDeliveredAtX,
                data.pastInjection.format(resourceProvider.locale),
                data.pastInjectionTime.formatTimeAbsolute(resourceProvider)
            )
        )
        // The body receives the same two values in the same order, plus the current amount as a
        // third argument, so the string resource must keep those placeholder positions.
        primaryBody(
            resourceProvider.getString(
                pumpStringsR.pump_ABolusWasAlreadyDeliveredAFewMinutesAgo,
                data.pastInjection.format(resourceProvider.locale),
                data.pastInjectionTime.formatTimeAbsolute(resourceProvider),
                data.currentInjection.format(resourceProvider.locale)
            )
        )
        image(BolusR.drawable.pump_warning_anotherboluswasdelivered)
    }
    events {
        primaryButton {
            text(resourceProvider.getString(pumpStringsR.pump_yesDeliverBolusNow)).onThrottledClick(onClick = primaryAction)
        }
        secondaryButton {
            text(resourceProvider.getString(pumpStringsR.pump_cancelBolus)).onThrottledClick(onClick = secondaryAction)
        }
        onClose(closeAction)
        // Qualified so the builder's member is called, not the parameter of the same name
        this.onMessageViewVisible(onMessageViewVisible)
        this.onMessageViewHidden(onMessageViewHidden)
    }
}
