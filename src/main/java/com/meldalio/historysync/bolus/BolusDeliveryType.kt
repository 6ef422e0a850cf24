package com.meldalio.historysync.bolus

/**
 * Delivery form only; the triggering path is recorded in BolusActivationType.
 */
public enum class BolusDeliveryType {
    PUMP_STANDARD,
    PUMP_EXTENDED,
    PUMP_MULTIWAVE, // immediate amount is > 0, extended amount AND duration is > 0
    PUMP_MANUAL,
    PEN_SYRINGE,
}
