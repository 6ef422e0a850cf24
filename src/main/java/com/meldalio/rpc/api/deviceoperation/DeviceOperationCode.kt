package com.meldalio.rpc.api.deviceoperation

/**
 * A code together with a device identifier selects one operation in DeviceOperationHolder.remove.
 */
enum class DeviceOperationCode {
    /** Reading the display unit */
    READ_DISPLAY_UNIT,

    /** Reading the target range settings */
    READ_TARGET_RANGE_SETTINGS,

    /** Writing a single target range */
    WRITE_SINGLE_TARGET_RANGE
}
