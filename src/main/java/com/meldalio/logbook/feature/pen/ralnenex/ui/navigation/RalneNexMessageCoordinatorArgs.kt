/*
 * Carries the pen message type and an optional device id as arguments for a navigation
 * destination.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.navigation

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.pen.api.PenMessageType

data class RalneNexMessageCoordinatorArgs(
    val messageType: PenMessageType,
    val deviceId: DeviceId?,
) : DestinationArgs
