/*
 * Holds one attribute name with its verified flag as an immutable value type.
 */
package com.meldalio.logbook.util

data class VerificationState(
    val verified: Boolean,
    val attributeName: String
)
