/*
 * Builds the full-screen error message shown when a CGM sensor is disabled. It uses the
 * message-view DSL to set an error theme, a toolbar with a close icon, a headline, body text and
 * an image, plus one primary button. It takes the caller's two callbacks and returns a factory
 * that the caller displays.
 */
package com.meldalio.logbook.feature.cgm.generic.revocation

import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.messageview.MessageViewFactory
import com.meldalio.ui.components.messageview.buildMessageView
import com.meldalio.logbook.common.resources.drawable.R as DrawableR
import com.meldalio.logbook.common.resources.styles.R as StylesR
import com.meldalio.logbook.common.strings.R as StringsR

class CgmDisabledMessageViewBuilder(
    private val resourceProvider: ResourceProvider
) {

    fun createMessageView(
        onAcknowledge: () -> Unit,
        onClose: () -> Unit,
    ): MessageViewFactory = buildMessageView {
        errorType(StylesR.style.Spring_FullScreenDialogTheme_Error)
        toolbarWithCloseIcon(resourceProvider.getString(StringsR.string.error))
        track("cgmDisabled")
        content {
            headline(resourceProvider.getString(StringsR.string.sensor_disabled_title))
            primaryBody(resourceProvider.getString(StringsR.string.sensor_disabled_description))
            image(DrawableR.drawable.confidence_pairing_failure)
        }
        events {
            primaryButton {
                track("cgmDisabledGotIt")
                text(resourceProvider.getString(StringsR.string.gotIt_button))
                onClick { onAcknowledge() }
            }
            // The explicit this is needed because the onClose parameter shadows the builder's
            // onClose. Without it, the call would resolve to the parameter instead of registering
            // a close handler.
            this.onClose { onClose() }
        }
    }
}
