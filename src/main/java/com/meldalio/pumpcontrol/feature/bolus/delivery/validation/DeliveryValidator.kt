package com.meldalio.pumpcontrol.feature.bolus.delivery.validation

import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.safety.ValidatorCheckpoints
import java.util.concurrent.CancellationException

/**
 * Represents a single validation step.
 */
abstract class DeliveryValidator {

    /**
     * The name of the validator, reported to the checkpoints with each result.
     */
    abstract val name: String

    /**
     * Runs the actual validation step once.
     *
     * The method should not handle exceptions. If an exception is thrown, it will be caught
     * in [DeliveryValidator.validate] and passed to its handler.
     */
    abstract suspend fun runValidation(): ValidatorResult

    /**
     * Validates the delivery step and reports each result to [checkpoints].
     *
     * As long as a run yields [ValidatorResult.Retry], the validator is executed again.
     * The handler is only used if a Throwable (other than a cancellation) occurs; its result is used instead.
     */
    suspend fun validate(
        checkpoints: ValidatorCheckpoints,
        handler: suspend (Throwable) -> ValidatorResult
    ): DeliveryValidationResult {
        // There is no attempt limit. The loop ends only when a run or the handler yields something
        // other than Retry, or when an exception escapes.
        while (true) {
            val result = try {
                runValidation()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so coroutine cancellation still propagates instead of
                // being turned into a handler result.
                throw e
            } catch (e: Throwable) {
                handler(e)
            }
            // Every attempt is reported, including Retry, because the safety inspector expects one
            // checkpoint per attempt.
            checkpoints.validator(name, result)
            if (result !is ValidatorResult.Retry) {
                // Retry never reaches the mapper from here, where it would throw.
                return result.toDeliveryValidationResult()
            }
        }
    }
}
