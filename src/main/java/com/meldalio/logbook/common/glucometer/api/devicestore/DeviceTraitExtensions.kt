/*
 * Unchecked casts from a DeviceTrait; each throws ClassCastException when the receiver lacks the
 * target interface.
 */
package com.meldalio.logbook.common.glucometer.api.devicestore

import com.meldalio.logbook.common.device.api.trait.DeviceTrait

fun DeviceTrait.bgm() = (this as BloodGlucoseMeterDevice)

fun DeviceTrait.targetRange() = (this as BloodGlucoseTargetRangeTrait)
