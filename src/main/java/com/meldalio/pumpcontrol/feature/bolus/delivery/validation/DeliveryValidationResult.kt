/*
 * Validation outcome; only Success lets DeliveryValidation run the next validator, and any other
 * case ends the chain.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.validation

sealed class DeliveryValidationResult {
    internal object Success : DeliveryValidationResult()
    internal object Abort : DeliveryValidationResult()
    internal data class Restart(val reason: String) : DeliveryValidationResult()
    internal data class Error(val throwable: Throwable) : DeliveryValidationResult()
}
