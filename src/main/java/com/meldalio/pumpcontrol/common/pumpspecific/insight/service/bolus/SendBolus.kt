/*
 * Sends a bolus to the pump over a Polygon stack connection and turns the pump's refusals and link
 * failures into domain exceptions. sendBolus picks up the remote control service, records each
 * step with the checkpoints object, builds a request from the two amount channels and sends it. It
 * then frees the service or keeps it active, as the default disconnect behavior for that service's
 * safety classification decides. Refusals from the pump go through handleSetBolusErrorResponse.
 * Communication failures are reported as an uncertain state, because delivery cannot be confirmed.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.service.bolus

import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.safety.SafeFixedPointNumber
import com.meldalio.pumpcontrol.common.entity.connection.CommunicationException
import com.meldalio.pumpcontrol.common.entity.pump.ConcurrentBolusException
import com.meldalio.pumpcontrol.common.entity.pump.ConcurrentBolusLimitation
import com.meldalio.pumpcontrol.common.entity.pump.InsulinAmountOutOfRangeException
import com.meldalio.pumpcontrol.common.entity.pump.OperatingState
import com.meldalio.pumpcontrol.common.entity.pump.PumpStateException
import com.meldalio.pumpcontrol.common.entity.pump.UncertainStateException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.DeactivateBehavior
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.PolygonStackConnection
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.defaultDisconnectBehaviorFor
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorCode
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.CommandErrorResponseException
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.BolusId
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.BolusType
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.CustomBolusNumber
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.PolygonDuration
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service.TypeOfBolusActivation
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.remotecontrol.RemoteControlService
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.remotecontrol.SetBolusRequest
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.remotecontrol.safety.SendBolusCheckpoints
import com.meldalio.safety.freight.Inspection

/**
 * Every branch throws, so the return type is Nothing. That lets the catch branch in sendBolus call
 * it without producing the BolusId its function must return.
 */
private fun handleSetBolusErrorResponse(
    e: CommandErrorResponseException,
    immediateAmount: SafeFixedPointNumber
): Nothing {
    // Three error codes map to specific exceptions. Any other code becomes
    // UncertainStateException, since the pump's state after an unrecognised refusal cannot be
    // classified.
    when (e.errorCode) {
        CommandErrorCode.PUMP_IN_STOP_MODE -> {
            throw PumpStateException(
                OperatingState.STOPPED,
                "Bolus not sent, because pump is in stop mode", e,
            )
        }
        CommandErrorCode.MAX_NUMBER_OF_BOLUS_TYPE_ALREADY_RUNNING -> {
            throw ConcurrentBolusException(
                ConcurrentBolusLimitation.ONE_STANDARD_BOLUS_RUNNING,
                "Already another Standard Bolus is running", e,
            )
        }
        CommandErrorCode.BOLUS_AMOUNT_NOT_IN_RANGE -> {
            // Only channel1 of the requested amount is put into the exception; channel2 is not
            // reported.
            throw InsulinAmountOutOfRangeException(immediateAmount.channel1, e)
        }
        else -> throw UncertainStateException("Unknown error-code received", e)
    }
}

/**
 * Returns the BolusId that the remote control service's setBolus yields. The pump-side effect is
 * known only when this returns; every failure reaches the caller as one of the exceptions thrown
 * here.
 */
suspend fun sendBolus(
    connection: PolygonStackConnection,
    type: BolusType,
    number: SafeFixedPointNumber,
    activation: TypeOfBolusActivation,
    checkpoints: SendBolusCheckpoints,
    inspection: Inspection
): BolusId {
    // The inner try maps command refusals. The outer try catches CommunicationException raised
    // while activating the service, setting the bolus or deactivating the service.
    try {
        try {
            // The behavior depends only on the service's static safety classification, so it is
            // fixed before the service is touched.
            val behavior = defaultDisconnectBehaviorFor(RemoteControlService.safetyClassification)
            val bolusService = connection.getOrActivateService(
                spec = RemoteControlService,
            )

            // Runs after activation and before the request is built, so the checkpoint log follows
            // the order of the steps.
            checkpoints.serviceActivated(
                bolusService.id.toString(),
            )

            // Only the immediate amount (channel1) and its second channel (channel2) come from
            // the caller. Every other amount and every duration is fixed at zero.
            val request = SetBolusRequest(
                typeOfBolusActivation = activation,
                bolusType = type,
                bolusTemplate = CustomBolusNumber.NO_CUSTOM_BOLUS,
                lagTime = PolygonDuration(0u),
                immediateAmount = number.channel1,
                extendedAmount = FixedPointNumber.ofCentis(0u),
                extendedDuration = PolygonDuration(0u),
                lagTime2ndChannel = PolygonDuration(0u),
                immediateAmount2ndChannel = number.channel2,
                extendedAmount2ndChannel = FixedPointNumber.ofCentis(0u),
                extendedDuration2ndChannel = PolygonDuration(0u),
            )

            // The request is recorded before it is sent, so a record exists even if sending fails.
            checkpoints.setBolusRequestCreated(
                request.toString(),
            )

            val bolusId = bolusService.setBolus(
                request = request,
                inspection = inspection,
            )

            // Release the service again unless its safety classification keeps it active
            when (behavior) {
                // Reached only after setBolus has returned. When an exception is thrown, the
                // service's activation is left as it is.
                DeactivateBehavior.DEACTIVATE_IMMEDIATELY -> connection.deactivateService(bolusService)
                DeactivateBehavior.KEEP_ACTIVATED -> Unit
            }

            return bolusId

        } catch (e: CommandErrorResponseException) {
            handleSetBolusErrorResponse(e, number)
        }
    } catch (e: CommunicationException) {
        // A broken link leaves it unknown whether the pump accepted the bolus, so this is not
        // reported as a plain failure.
        throw UncertainStateException(
            "Communication error during setBolus. UNCERTAIN IF BOLUS DELIVERED!", e,
        )
    }
}
