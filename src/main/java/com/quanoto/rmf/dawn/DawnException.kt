package com.quanoto.rmf.dawn

/**
 * Base class for the exceptions thrown from DAWN
 */
open class DawnException(message: String, previous: Throwable? = null) : Exception(message, previous)
