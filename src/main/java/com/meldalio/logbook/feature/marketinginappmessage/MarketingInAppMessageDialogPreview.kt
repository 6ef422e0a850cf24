/*
 * Shows MarketingInAppMessageDialog in the Compose preview pane with one sample message that has a
 * single CTA and no image. Every callback is empty and the image loader is NoOp, so nothing reacts
 * to taps.
 */
package com.meldalio.logbook.feature.marketinginappmessage

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.meldalio.logbook.common.imageloader.compose.MeldaLioAsyncImageLoader
import com.meldalio.logbook.common.inappmessage.network.MarketingInAppMessage
import com.meldalio.time.core.CurrentTime
import java.util.UUID

@Preview
@Composable
private fun MarketingInAppMessageDialogPreview() {
    MarketingInAppMessageDialog(
        message = MarketingInAppMessage(
            id = UUID.randomUUID().toString(),
            lastInteraction = "dummy-${UUID.randomUUID()}",
            createdAt = CurrentTime.getNowInstant(),
            title = "Hey you!",
            body = "This is a message specifically designed for you!",
            imageUrl = null,
            isDefault = true,
            ctas = listOf(
                MarketingInAppMessage.CTA("primary", null, "Get me there!"),
            )
        ),
        onCtaPressed = {},
        onClosePressed = {},
        onDismissed = {},
        onSeen = {},
        imageLoader = MeldaLioAsyncImageLoader.NoOp,
    )
}
