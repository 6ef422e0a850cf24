/*
 * Builds the arguments for a full-screen warning telling the user that the pen dial must be at
 * zero before scanning, with a picture of the zeroed dial. The scan-again button and closing the
 * screen both call the same exitAction.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.views.doseinprogress

import com.meldalio.logbook.common.resources.styles.R as StylesR
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.logbook.feature.pen.ralnenex.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs

fun createDoseInProgressWarning(resourceProvider: ResourceProvider, exitAction: () -> Unit): MessageViewArgs =
    buildMessageViewArgs {
        warningType(StylesR.style.Spring_FullScreenDialogTheme_Warning)
        toolbarWithBackIcon(resourceProvider.getString(StringsR.string.warning_title))
        content {
            headline(resourceProvider.getString(StringsR.string.penDialMustBeZeroToScan))
            image(R.drawable.pen_dial_zero)
            primaryBody(resourceProvider.getString(StringsR.string.dialTheDoseBackToZero))
        }
        events {
            primaryButton {
                text(resourceProvider.getString(StringsR.string.scanAgain_button))
                // The button does not start a scan itself. It only runs exitAction, so the caller
                // decides what happens next.
                onSingleClick(exitAction)
            }
            // Closing the screen also runs exitAction, so the caller handles a single exit path
            // whichever way the user leaves.
            onClose(exitAction)
        }
    }
