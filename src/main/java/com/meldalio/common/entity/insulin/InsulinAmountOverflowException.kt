/*
 * Unchecked exception thrown when a scaled floating amount exceeds Int.MAX_VALUE.
 */
package com.meldalio.common.entity.insulin

class InsulinAmountOverflowException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
