/*
 * Cancels a bolus on the pump through a connection's remote control service and turns failures
 * into domain exceptions. The cancel command goes through a service that is activated or reused,
 * and afterwards the service may be released, depending on its safety classification. Command
 * error responses are mapped by a private helper, and communication errors become an
 * uncertain-state exception.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.bolus

import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.entity.pump.CancellationUnknownInjectionIdException
import com.meldalio.pumpcontrol.common.entity.pump.OperatingState
import com.meldalio.pumpcontrol.common.entity.pump.PumpStateException
import com.meldalio.pumpcontrol.common.entity.pump.UncertainStateException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.DeactivateBehavior
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.PolygonStackConnection
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.defaultDisconnectBehaviorFor
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorCode
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.BolusId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.remotecontrol.RemoteControlService

suspend fun PolygonStackConnection.cancelBolus(id: BolusId) {
    // The behavior is read before the try, so a failure here is not caught by the handlers below.
    val behavior = defaultDisconnectBehaviorFor(RemoteControlService.safetyClassification)

    try {
        val service = getOrActivateService(RemoteControlService)
        service.cancelBolus(id)

        // Safety-relevant services may have to be released right after use
        when (behavior) {
            DeactivateBehavior.KEEP_ACTIVATED -> Unit
            // Deactivation runs only when cancelBolus returns normally; if it throws, the service
            // stays activated.
            DeactivateBehavior.DEACTIVATE_IMMEDIATELY -> deactivateService(service)
        }
    } catch (e: CommandErrorResponseException) {
        handleCancelBolusErrorResponse(e)
    } catch (e: CommunicationException) {
        // The command may have reached the pump before the failure, so the cancellation outcome is
        // unknown.
        throw UncertainStateException("Communication error during cancelBolus. UNCERTAIN IF BOLUS CANCELLED!", e)
    }
}

/**
 * Every branch throws, so the caller's catch block always ends in an exception.
 */
private fun handleCancelBolusErrorResponse(e: CommandErrorResponseException): Nothing {
    when (e.errorCode) {
        CommandErrorCode.PUMP_IN_STOP_MODE -> throw PumpStateException(OperatingState.STOPPED, "Bolus not cancelled, because pump is in stop mode", e)
        CommandErrorCode.BOLUS_NOT_FOUND_TO_CANCEL -> throw CancellationUnknownInjectionIdException(e)
        else -> throw UncertainStateException("Unknown error-code received", e)
    }
}
