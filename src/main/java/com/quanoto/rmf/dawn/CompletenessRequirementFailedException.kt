package com.quanoto.rmf.dawn

/**
 * The message and cause pass through unchanged; the cause may be null.
 */
class CompletenessRequirementFailedException(message: String, cause: Throwable?) :
    DawnException(message, cause)
