/*
 * Adds helpers to test or cast a DeviceTrait to a reified trait, Device, BluetoothTrait or
 * BloodGlucoseMeterDevice.
 */
package com.meldalio.logbook.common.devicestore.api.extension

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.api.trait.DeviceTrait

inline fun <reified T : DeviceTrait> Any.hasTrait(): Boolean = this is T

/**
 * Reified T makes this a real cast, so a mismatch throws ClassCastException; hasTrait can test
 * first.
 */
inline fun <reified T : DeviceTrait> DeviceTrait.trait(): T = this as T

fun DeviceTrait.device(): Device = this as Device

fun DeviceTrait.bluetooth(): BluetoothTrait = this as BluetoothTrait

fun DeviceTrait.bgm(): com.meldalio.logbook.common.devicestore.api.trait.BloodGlucoseMeterDevice =
    this as com.meldalio.logbook.common.devicestore.api.trait.BloodGlucoseMeterDevice
