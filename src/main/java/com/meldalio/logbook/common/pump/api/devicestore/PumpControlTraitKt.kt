/*
 * Casts a device trait to PumpControlTrait; any other trait makes the cast throw
 * ClassCastException.
 */
@file:JvmName("PumpControlTraitKt")

package com.meldalio.logbook.common.pump.api.devicestore

import com.meldalio.logbook.common.device.api.trait.DeviceTrait

fun DeviceTrait.pumpControl(): PumpControlTrait {
    return this as PumpControlTrait
}
