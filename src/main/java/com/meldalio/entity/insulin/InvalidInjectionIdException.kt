/*
 * Exception whose message appends the offending injection id on a new line.
 */
package com.meldalio.entity.insulin

class InvalidInjectionIdException(val injectionId: InjectionId, message: String, cause: Throwable? = null) : Exception(
    "$message\ninjectionId: $injectionId", cause
)
