package com.meldalio.cgm.common.service.status

/**
 * The reasons why a device reached [DeviceState.EndOfLife].
 */
enum class EndOfLifeReason {

    /**
     * The device reached its regular end of life.
     */
    REGULAR,

    /**
     * The device reached its end of life due to a fault.
     */
    FAULT
}
