/*
 * Suspending bolus input check that reports its outcome as a ValidationResult.
 */
package com.meldalio.pumpcontrol.common.bolusinput

interface BolusInputValidator {
    suspend fun validate(): ValidationResult
}
