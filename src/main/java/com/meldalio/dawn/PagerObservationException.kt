/*
 * A DawnException subclass that can only be constructed within its own module.
 */
package com.meldalio.dawn

class PagerObservationException internal constructor(
    message: String,
    cause: Throwable? = null
) : DawnException(message, cause)
