/*
 * Navigation args for the pen cap message coordinator; deviceId may be null only for messages that
 * need no device.
 */
package com.meldalio.logbook.feature.pen.virtual.ui.navigation

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.pen.api.PenMessageType

data class VirtualRickyPenCapMessageCoordinatorArgs(
    val messageType: PenMessageType,
    val deviceId: DeviceId?,
) : DestinationArgs
