/*
 * Dawn exception raised for a source-and-code constraint violation, with an optional cause.
 */
package com.meldalio.dawn

import com.quanoto.rmf.dawn.DawnException

public class SourceAndCodeConstraintViolationException(
    message: String,
    cause: Throwable? = null
) : DawnException(message, cause)
