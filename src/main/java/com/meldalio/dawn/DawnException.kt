package com.meldalio.dawn

/**
 * Super class for all exceptions defined/thrown by Dawn.
 */
open class DawnException(message: String, cause: Throwable? = null) : Exception(message, cause)
