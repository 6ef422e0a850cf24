/*
 * Casts any device trait to PenDevice, so a non-pen instance throws ClassCastException.
 */
@file:JvmName("PenDeviceKt")

package com.meldalio.logbook.common.pen.api.devicestore

import com.meldalio.logbook.common.device.api.trait.DeviceTrait

fun DeviceTrait.pen(): PenDevice {
    return this as PenDevice
}
