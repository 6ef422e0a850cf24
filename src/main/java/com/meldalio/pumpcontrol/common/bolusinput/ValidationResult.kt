/*
 * Validation outcome: a singleton Success, or a Failure carrying the causing Throwable.
 */
package com.meldalio.pumpcontrol.common.bolusinput

sealed class ValidationResult {
    object Success : ValidationResult()
    data class Failure(val throwable: Throwable) : ValidationResult()
}
