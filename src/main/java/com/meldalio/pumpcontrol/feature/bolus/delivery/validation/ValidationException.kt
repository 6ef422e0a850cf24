package com.meldalio.pumpcontrol.feature.bolus.delivery.validation

import kotlinx.coroutines.CopyableThrowable

/**
 * Exception for validation failures; it can be copied by the coroutines machinery.
 */
public class ValidationException(
    override val message: String,
    cause: Throwable? = null,
) : Exception(message, cause),
    CopyableThrowable<ValidationException> {
    /**
     * The copy chains the original as its cause, so the original stack trace stays reachable.
     */
    override fun createCopy(): ValidationException = ValidationException(message, this)
}
