/*
 * Names the two transfer directions, and each direction selects its own key.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.securitysublayers

enum class CommunicationDirection {
    DEVICE_PUMP,
    PUMP_DEVICE
}
