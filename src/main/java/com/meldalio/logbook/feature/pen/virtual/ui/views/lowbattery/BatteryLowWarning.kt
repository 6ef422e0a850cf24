/*
 * Builds warning-styled full-screen message view arguments with a back-icon toolbar, a headline
 * and a two-paragraph body. The caller's exitAction runs from both the OK button and the close
 * event.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.views.lowbattery

import com.meldalio.logbook.common.resources.styles.R.style as styles
import com.meldalio.logbook.common.strings.R.string as strings
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun createBatteryLowWarning(
    resourceProvider: ResourceProvider,
    exitAction: () -> Unit,
): MessageViewArgs = buildMessageViewArgs {
    warningType(styles.Spring_FullScreenDialogTheme_Warning)
    toolbarWithBackIcon(resourceProvider.getString(strings.warning_title))
    content {
        // The headline and body are inline English literals rather than ResourceProvider lookups,
        // so changing them means editing this code.
        headline("Your Ricky Pen Cap will stop working in the near future")
        primaryBody(
            "The Ricky Pen Cap\u2019s **battery is running out and it can\u2019t be recharged.** This is why it\u2019s blinking green and amber.\n\nIt should last another two weeks, but now would be a good time to **get a new Ricky Pen Cap.**",
        )
    }
    events {
        primaryButton {
            text(resourceProvider.getString(strings.ok))
            onSingleClick(exitAction)
        }
        onClose(exitAction)
    }
}
