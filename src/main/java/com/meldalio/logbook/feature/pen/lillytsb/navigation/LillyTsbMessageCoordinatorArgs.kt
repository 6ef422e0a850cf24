/*
 * Carries the pen message type and the affected device id handed to LillyTsbMessageCoordinator,
 * which accepts only BatteryLow and SyncError.
 */
package com.meldalio.logbook.feature.pen.lillytsb.navigation

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.device.api.DeviceId
import com.meldalio.logbook.common.pen.api.PenMessageType

data class LillyTsbMessageCoordinatorArgs(
    val messageType: PenMessageType,
    val deviceId: DeviceId,
) : DestinationArgs
