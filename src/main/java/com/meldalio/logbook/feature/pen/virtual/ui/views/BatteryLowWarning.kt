/*
 * Builds the message-view arguments for a full-screen warning that the pen cap's battery is
 * running out. Localized strings come from the caller's resource provider, and one exit callback
 * serves every way out of the screen.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.views

import com.meldalio.logbook.common.resources.styles.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun createBatteryLowWarning(
    resourceProvider: ResourceProvider,
    exitAction: () -> Unit
) = buildMessageViewArgs {
    warningType(R.style.Spring_FullScreenDialogTheme_Warning)
    externalToolbarWithCloseIcon(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.warning_title))
    content {
        headline("Your Ricky Pen Cap will stop working in the near future")
        primaryBody("The Ricky Pen Cap\u2019s **battery is running out and it can\u2019t be recharged.** This is why it\u2019s blinking green and amber.\n\nIt should last another two weeks, but now would be a good time to **get a new Ricky Pen Cap.**")
    }
    events {
        primaryButton {
            text(resourceProvider.getString(com.meldalio.logbook.common.strings.R.string.ok))
            // The same exitAction is also passed to onClose below, so the OK button and the
            // toolbar close icon dismiss the screen in the same way.
            onClick(exitAction)
        }
        onClose(exitAction)
    }
}
