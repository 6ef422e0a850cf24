/*
 * Builds the arguments for a full-screen info message about a pen's dose memory error. It looks up
 * the pen's display name from its model id, formats the detection text from the end of the pen's
 * untrustworthy range, and places both in a headline and body; the back button and the close
 * action both call onExit.
 */
package com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror

import com.meldalio.logbook.common.device.api.LocalisedSourceType
import com.meldalio.logbook.common.pen.api.devicestore.PenDevice
import com.meldalio.logbook.common.resources.styles.R
import com.meldalio.logbook.common.strings.R.string as common_strings
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.navigation.MessageViewArgs
import com.meldalio.ui.components.messageview.navigation.buildMessageViewArgs
import java.time.OffsetDateTime

/**
 * The caller must pass a pen that has an untrustworthy range saved, or this throws before any
 * message is built.
 */
fun createDoseMemoryLearnMoreInfo(
    penDeviceWithMemoryError: PenDevice,
    resourceProvider: ResourceProvider,
    localisedSourceType: LocalisedSourceType,
    doseMemoryErrorFormatter: DoseMemoryErrorFormatter,
    onExit: () -> Unit,
): MessageViewArgs {
    val deviceName =
        localisedSourceType.getDeviceNameFromId(penDeviceWithMemoryError.modelIdentifier.id)

    val untrustworthyRangeEnd: OffsetDateTime = penDeviceWithMemoryError.untrustworthyRangeEnd
        ?: throw IllegalArgumentException("The requested device has no untrustworthy range saved.")

    // The detection text is made from the range end; no separate detection time is read.
    val detectedAtText = doseMemoryErrorFormatter.generateDetectedAtInfoText(untrustworthyRangeEnd)

    return buildMessageViewArgs {
        infoType(R.style.Spring_FullScreenDialogTheme_Info)
        externalToolbarWithCloseIcon(resourceProvider.getString(common_strings.doseMemoryError))
        content {
            // The device name is passed as the format argument of the headline string.
            headline(
                resourceProvider.getString(common_strings.yourPenDidNotRecord, deviceName)
            )
            primaryBody(detectedAtText)
            startAlignPrimaryBody()
        }
        // The button and the close action share one callback, so the caller handles either exit
        // the same way.
        events {
            primaryButton {
                text(resourceProvider.getString(common_strings.back_button))
                onClick(onExit)
            }
            onClose(onExit)
        }
    }
}
