/*
 * Device trait exposing a BatteryState plus a localised form returned as a nullable Int.
 */
package com.meldalio.logbook.common.device.api.trait

interface BatteryStateTrait : DeviceTrait {
    fun localisedBatteryState(): Int?
    val batteryState: BatteryState
}
