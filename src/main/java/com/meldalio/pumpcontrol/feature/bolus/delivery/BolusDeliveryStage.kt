/*
 * Names the phases of a bolus delivery, each with a fixed trackingName.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery

enum class BolusDeliveryStage(val trackingName: String) {
    INPUT("Input"),
    VALIDATION("Validation"),
    PROGRAMMING("Programming");
}
