/*
 * Exception that carries the rejected bolus ID and appends it to the message.
 */
package com.meldalio.entity.insulin

class InvalidBolusIdException(
    val bolusId: BolusId,
    message: String,
    cause: Throwable? = null
) : Exception("$message\nbolusId: $bolusId", cause)
