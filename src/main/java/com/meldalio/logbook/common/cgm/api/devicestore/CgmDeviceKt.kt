/*
 * Casts a DeviceTrait to CgmDevice, which throws ClassCastException when the trait is not a
 * CgmDevice.
 */
@file:JvmName("CgmDeviceKt")

package com.meldalio.logbook.common.cgm.api.devicestore

import com.meldalio.logbook.common.device.api.trait.DeviceTrait

fun DeviceTrait.cgm() = this as CgmDevice
