/*
 * Five battery conditions a device can report, UNKNOWN included among them.
 */
package com.meldalio.logbook.common.device.api.trait

enum class BatteryState {
    OK,
    LOW,
    EMPTY,
    BROKEN,
    UNKNOWN,
}
