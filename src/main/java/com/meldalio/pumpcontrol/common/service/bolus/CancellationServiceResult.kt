/*
 * Outcome of a bolus cancellation: a singleton for success, or the failure's exception.
 */
package com.meldalio.pumpcontrol.common.service.bolus

sealed class CancellationServiceResult {
    object Success : CancellationServiceResult()
    data class Failed(val exception: Exception) : CancellationServiceResult()
}
