/*
 * Arguments for the pen message coordinator: which message to show and an optional device id.
 */
package com.meldalio.logbook.feature.pen.lillytsb.ui.navigation

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.pen.api.PenMessageType

data class LillyTsbMessageCoordinatorArgs(
    val messageType: PenMessageType,
    val deviceId: DeviceId?,
) : DestinationArgs
