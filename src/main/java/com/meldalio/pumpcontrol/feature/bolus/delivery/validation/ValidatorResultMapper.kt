/*
 * Converts a finished validator step outcome into the matching delivery result, carrying over the
 * restart reason or throwable.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.validation

fun ValidatorResult.toDeliveryValidationResult(): DeliveryValidationResult = when (this) {
    ValidatorResult.Success -> DeliveryValidationResult.Success
    ValidatorResult.Abort -> DeliveryValidationResult.Abort
    is ValidatorResult.Restart -> DeliveryValidationResult.Restart(reason)
    is ValidatorResult.Error -> DeliveryValidationResult.Error(throwable)
    // error throws IllegalStateException; validate keeps looping on Retry, so it never maps one.
    ValidatorResult.Retry -> error(
        "Retry must never be mapped to DeliveryValidationResult as it is only used as input for a retryable validator."
    )
}
