package com.meldalio.historysync.bolus

/**
 * How a bolus was triggered, kept separate from how it was delivered.
 */
public enum class BolusActivationType {
    MANUAL_BOLUS,
    MANUALLY_CHANGED_RECOMMENDED_BOLUS,
    RECOMMENDED_BOLUS,
    COMMANDED_BOLUS, // a.k.a. remote or smartphone control
    BLIND_BOLUS, // a.k.a. meal bolus, used on touch screen insulin pumps without context sensitive menus
}
