/*
 * Unchecked exception raised when converting or adding or subtracting leaves 0..65535.
 */
package com.meldalio.logbook.common.entities

class InsulinAmountOverflowException(message: String, cause: Throwable? = null) :
    RuntimeException(message, cause)
