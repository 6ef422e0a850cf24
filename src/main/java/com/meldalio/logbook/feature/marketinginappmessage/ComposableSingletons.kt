package com.meldalio.logbook.feature.marketinginappmessage

import androidx.compose.runtime.Composable
import com.meldalio.logbook.common.imageloader.compose.MeldaLioAsyncImageLoader
import com.meldalio.logbook.common.inappmessage.network.MarketingInAppMessage
import com.meldalio.time.core.CurrentTime
import java.util.UUID

/**
 * Renders the dialog with a dummy message, no-op callbacks and a no-op image loader.
 */
internal val marketingInAppMessageDialogPreviewContent: @Composable () -> Unit = {
    MarketingInAppMessageDialog(
        message = MarketingInAppMessage(
            id = UUID.randomUUID().toString(),
            subscription = "dummy-${UUID.randomUUID()}",
            fetchedAt = CurrentTime.getNowInstant(),
            title = "Hey you!",
            message = "This is a message specifically designed for you!",
            mediaUrl = null,
            canDismiss = true,
            ctas = listOf(MarketingInAppMessage.CTA("primary", null, "Get me there!")),
        ),
        onMessageShown = { /* Do nothing */ },
        onNegativeAction = { /* Do nothing */ },
        onPrimaryAction = { /* Do nothing */ },
        onSecondaryAction = { /* Do nothing */ },
        imageLoader = MeldaLioAsyncImageLoader.NoOp,
    )
}
