/*
 * Thrown when redundant channel values disagree or a stored encoding is corrupted.
 */
package com.meldalio.datatype.safety

public class DataInconsistencyException(message: String, cause: Throwable? = null) : Exception(
    message,
    cause,
)
