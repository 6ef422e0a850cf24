/*
 * Checks the pump's operating state before a bolus is delivered, and lets delivery proceed only
 * while the pump is running or paused. It reads one state from the status service's flow and maps
 * it to a result. It never returns a failure result: every rejection is a thrown exception.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.validation.validators

import com.meldalio.pumpcontrol.common.entity.pump.OperatingState
import com.meldalio.pumpcontrol.common.entity.pump.PumpStateException
import com.meldalio.pumpcontrol.common.service.status.StatusService
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.DeliveryValidator
import com.meldalio.pumpcontrol.feature.bolus.delivery.validation.ValidatorResult
import kotlinx.coroutines.flow.first

internal class OperatingStateValidator(private val statusService: StatusService) : DeliveryValidator() {

    companion object {
        const val VALIDATOR_NAME = "OperatingStateValidator"
    }

    override val name: String
        get() = VALIDATOR_NAME

    override suspend fun runValidation(): ValidatorResult {
        return when (val operatingState = getOperatingState()) {
            OperatingState.RUNNING,
            OperatingState.PAUSED -> ValidatorResult.Success

            // An undefined state raises a plain IllegalStateException. A stopped pump raises a
            // PumpStateException that carries the state.
            OperatingState.UNDEFINED -> throw IllegalStateException("Pump is in an undefined state.")

            OperatingState.STOPPED -> throw PumpStateException(operatingState, "Pump is stopped.")
        }
    }

    /**
     * Suspends until the status service reports an operating state.
     */
    private suspend fun getOperatingState(): OperatingState {
        return statusService.operatingState.first()
    }
}
