package com.meldalio.entity.boluscalculator.recommendation

/**
 * Is thrown if a blood glucose value is too old for calculating the bolus.
 */
class BloodGlucoseValueTooOldException(message: String, cause: Throwable? = null) : Exception(message, cause) {
    /**
     * The original is kept as the cause, so the copy keeps both stack traces. The constructor only
     * takes a non-null message.
     */
    fun createCopy(): BloodGlucoseValueTooOldException =
        BloodGlucoseValueTooOldException(message!!, this)
}
