package com.meldalio.pumpcontrol.common.service.status

/**
 * Represents the type of a delivery of a bolus.
 * - [STANDARD] Standard delivery.
 * - [EXTENDED] Delivery extended over a period of time.
 * - [MULTIWAVE] A combination of [STANDARD] and [EXTENDED] types.
 */
enum class BolusDeliveryType {
    STANDARD,
    EXTENDED,
    /**
     * MULTIWAVE is a separate constant, not STANDARD and EXTENDED together; match it explicitly.
     */
    MULTIWAVE
}
