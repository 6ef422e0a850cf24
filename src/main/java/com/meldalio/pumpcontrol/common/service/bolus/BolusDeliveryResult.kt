/*
 * Outcome of a bolus delivery: either the id of the created injection, or the exception that
 * caused the failure.
 */
package com.meldalio.pumpcontrol.common.service.bolus

import com.meldalio.entity.insulin.InjectionId

sealed class BolusDeliveryResult {
    data class Success(val injectionId: InjectionId) : BolusDeliveryResult()
    data class Failed(val exception: Exception) : BolusDeliveryResult()
}
