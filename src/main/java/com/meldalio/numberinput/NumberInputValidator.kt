/*
 * Checks number strings for validity and exposes a blocking-input flag.
 */
package com.meldalio.numberinput

interface NumberInputValidator {
    val isBlockingInput: Boolean
    fun isValid(number: String): Boolean
}
