/*
 * Holds the device model the virtual pen flow runs for; only its id travels in the intent.
 */
package com.meldalio.logbook.feature.pen.virtual.ui

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.common.device.api.DeviceModel

data class VirtualPenArgs(val deviceModel: DeviceModel) : DestinationArgs
