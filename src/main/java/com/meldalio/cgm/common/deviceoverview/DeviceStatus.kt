/*
 * A closed set of sensor states. Active and Error carry a remaining Duration, and Expired records
 * whether its end of life was faulty.
 */
package com.meldalio.cgm.common.deviceoverview

import java.time.Duration

public sealed class DeviceStatus {
    public data object NotConnected: DeviceStatus()
    public data class Active(val expiresIn: Duration): DeviceStatus()
    public data class Error(val expiresIn: Duration): DeviceStatus()
    public data class Expired(val withFaultyEndOfLife: Boolean): DeviceStatus()
}
