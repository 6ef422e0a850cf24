package com.meldalio.entity.boluscalculator.recommendation

/**
 * Is thrown if the input for the recommendation is too old.
 */
class InputTooOldException(message: String, cause: Throwable? = null) : Exception(message, cause) {
    /**
     * Wraps this exception as the cause; the message is never null here.
     */
    fun createCopy(): InputTooOldException = InputTooOldException(message!!, this)
}
