package com.meldalio.pumpcontrol.common.bolusinput

/**
 * Records how the bolus amount was set when the bolus started.
 */
enum class BolusInputActivationType {
    COMMANDED_BOLUS,
    RECOMMENDED_BOLUS,

    /**
     * If a bolus is started with the value from the calculator
     * and this value is changed manually, this type has to be
     * set.
     */
    MANUALLY_CHANGED_RECOMMENDED_BOLUS
}
