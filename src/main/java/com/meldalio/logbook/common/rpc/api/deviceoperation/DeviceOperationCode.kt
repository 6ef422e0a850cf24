/*
 * Lists the kinds of operation a DeviceOperation can carry; together with the device identifier, a
 * code selects a queued operation to remove.
 */
package com.meldalio.logbook.common.rpc.api.deviceoperation

enum class DeviceOperationCode {
    READ_DISPLAY_UNIT,
    READ_TARGET_RANGE_SETTINGS,
    WRITE_SINGLE_TARGET_RANGE
}
