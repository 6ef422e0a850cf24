/*
 * Navigation arguments that name the pen device whose dose memory error is shown.
 */
package com.meldalio.logbook.feature.pen.generic.ui.dosememoryerror

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.device.api.DeviceId

data class DoseMemoryErrorCoordinatorArgs(
    val penDeviceWithMemoryError: DeviceId,
) : DestinationArgs
