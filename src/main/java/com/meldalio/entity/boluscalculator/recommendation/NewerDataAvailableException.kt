package com.meldalio.entity.boluscalculator.recommendation

/**
 * Is thrown if newer data is already available.
 */
class NewerDataAvailableException(message: String, cause: Throwable? = null) : Exception(message, cause) {
    /**
     * The copy takes this exception as its cause, so the original trace survives.
     */
    fun createCopy(): NewerDataAvailableException = NewerDataAvailableException(message!!, this)
}
