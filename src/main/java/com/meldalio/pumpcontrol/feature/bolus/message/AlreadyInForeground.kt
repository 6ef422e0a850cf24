/*
 * Maps the already-in-foreground bolus error onto the shared bolus-already-running message
 * builder.
 */
package com.meldalio.pumpcontrol.feature.bolus.message

import com.meldalio.ui.components.messageview.navigation.MessageViewArgs

/**
 * Callbacks pass through unchanged; the receiver supplies the resource provider and tracking name.
 */
fun BolusDeliveryMessage.Error.AlreadyInForeground.toMessageViewArgs(
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    closeAction: () -> Unit,
    showAction: (() -> Unit)?,
    hideAction: (() -> Unit)?
): MessageViewArgs = bolusAlreadyRunningToMessageViewArgs(
    primaryAction,
    secondaryAction,
    closeAction,
    showAction,
    hideAction,
    resourceProvider,
    trackingName
)
