package com.meldalio.pumpcontrol.feature.bolus.delivery.validation

/**
 * The outcome of a single validator step.
 *
 * [Retry] asks for the current step to be run again; it is never a terminal verdict.
 * Mapping [Retry] to `DeliveryValidationResult` directly is therefore a programmer
 * error and throws.
 */
sealed class ValidatorResult {

    /**
     * The request/action is valid and processing can be continued.
     */
    object Success : ValidatorResult()

    /**
     * The request is invalid in a recoverable way. Processing should be restarted.
     * @param reason The reason why the request is invalid.
     */
    data class Restart(val reason: String) : ValidatorResult()

    /**
     * The request is invalid. Processing should be aborted.
     */
    object Abort : ValidatorResult()

    /**
     * The validation should be retried.
     */
    object Retry : ValidatorResult()

    /**
     * An error occurred during validation.
     * @param throwable The error that occurred.
     */
    data class Error(val throwable: Throwable) : ValidatorResult()

    /**
     * Declaring this final stops the data classes Restart and Error from generating their own
     * toString. For example, Restart("x") prints "Restart -> x", and the objects print only their
     * class name.
     */
    final override fun toString(): String {
        return when (this) {
            is Restart -> "${this::class.simpleName} -> $reason"
            is Error -> "${this::class.simpleName} -> $throwable"
            else -> "${this::class.simpleName}"
        }
    }
}
