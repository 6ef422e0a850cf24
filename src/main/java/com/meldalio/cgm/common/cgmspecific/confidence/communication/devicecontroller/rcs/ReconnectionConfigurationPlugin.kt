/*
 * Exposes the reconnection configuration operations through a scoped block: execute builds a
 * ReconnectionConfigurationExtension from the controller's protocol and response flow plus two
 * mutexes supplied by the caller, then runs the caller's block with that extension as receiver.
 * Each control point method wraps its arguments in a Request subtype and hands it to
 * specificRcsRequest. That function holds the control point mutex for the whole exchange, runs
 * inside controller.disconnectOnCommFail, and logs then rethrows any failure. readRcFeature reads
 * the feature directly under the separate characteristic I/O mutex.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.rcs

import com.meldalio.bluecandy.service.rcs.ReconnectionConfigurationProtocol
import com.meldalio.bluecandy.service.rcs.feature.RcFeature
import com.meldalio.bluecandy.service.rcs.rccp.ClientParameterIndication
import com.meldalio.bluecandy.service.rcs.rccp.CommunicationParameter
import com.meldalio.bluecandy.service.rcs.rccp.CommunicationParameterSet
import com.meldalio.bluecandy.service.rcs.rccp.FilterAcceptListTimerParameter
import com.meldalio.bluecandy.service.rcs.rccp.Request
import com.meldalio.bluecandy.service.rcs.rccp.Response
import com.meldalio.bluecandy.service.rcs.rccp.ResponseCode
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.ConfidenceController
import com.meldalio.cgm.common.cgmspecific.confidence.communication.devicecontroller.UnsuccessfulRcOpException
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.reflect.KClass

/**
 * Both mutexes come from the constructor rather than being created here, so the same locks can
 * also guard accesses made outside this class.
 */
class ReconnectionConfigurationPlugin(
    private val controller: ConfidenceController,
    private val characteristicIoMutex: Mutex,
    private val controlPointMutex: Mutex,

    ) :
    ReconnectionConfiguration {

    /**
     * A fresh extension is built on every call, so nothing carries over between blocks except the
     * controller and the two mutexes.
     */
    override suspend fun <T> execute(
        function: suspend ReconnectionConfigurationExtension.() -> T
    ): T = ReconnectionConfigurationExtension(
        controller = controller,
        characteristicIoMutex = characteristicIoMutex,
        controlPointMutex = controlPointMutex,
        reconnectionConfigurationProtocol = controller.reconnectionConfigurationProtocol,
        rcCP = controller.rcCP
    ).function()

    companion object {
        // Prefix for the log line written when a request fails.
        private const val TAG = "RcCP"
        const val TIMEOUT = 30000L
    }

    class ReconnectionConfigurationExtension(
        private val controller: ConfidenceController,
        internal val characteristicIoMutex: Mutex,
        private val controlPointMutex: Mutex,

        internal val reconnectionConfigurationProtocol: ReconnectionConfigurationProtocol,
        internal val rcCP: SharedFlow<Result<Response>>
    ) {

        /**
         * Only SUCCESS passes silently; any other code throws UnsuccessfulRcOpException carrying
         * that code, so a caller can treat a normal return as success.
         */
        internal fun checkResponseCode(responseCode: ResponseCode) {
            return when (responseCode) {
                ResponseCode.SUCCESS -> {}
                else -> {
                    throw UnsuccessfulRcOpException(responseCode)
                }
            }
        }

        // Control point requests are serialized through the control point mutex.
        private suspend inline fun <reified Res : Response, Req : Request<Res>> specificRcsRequest(
            request: Req
        ): Res {
            // The lock covers the full request and response, so concurrent callers cannot
            // interleave exchanges. Kotlin's Mutex is not reentrant, so issuing another request
            // from inside this block would suspend forever.
            return controlPointMutex.withLock {
                // Res::class turns the reified type into a runtime KClass, so the non-inline
                // overload below can still see which Response subtype is expected.
                specificRcsRequest(request, Res::class)
            }
        }

        private suspend fun <Res : Response, Req : Request<Res>> specificRcsRequest(
            request: Req,
            responseClass: KClass<Res>
        ): Res {
            // The exchange runs inside disconnectOnCommFail, so communication failures are handled
            // by the controller before the exception reaches this catch.
            return try {
                controller.disconnectOnCommFail {
                    coroutineScope<Res> {
                        TODO()
                    }
                }
            } catch (t: Throwable) {
                // Catching Throwable also catches cancellation. Rethrowing the same instance keeps
                // cancellation and the original error visible to the caller, and this call only
                // adds a log line.
                Log.d(TAG, "RX failed: $request\n$t")
                throw t
            }
        }

        suspend fun setLimitedAccess(limited: Boolean) {
            val request = Request.LimitedAccess(limited)
            // The explicit first type argument selects the expected response, here a procedure
            // acknowledgement. The underscore lets the compiler infer the request type from the
            // argument.
            specificRcsRequest<Response.ProcedureResponse, _>(request)
        }

        /**
         * The index chooses which stored parameter set the device reports; the unwrapped
         * CommunicationParameter is returned.
         */
        suspend fun getStoredValues(settingsIndex: UByte): CommunicationParameter {
            val request = Request.GetStoredValues(settingsIndex)
            val response =
                specificRcsRequest<Response.CommunicationParameterResponse, _>(request)
            return response.communicationParameter
        }

        /**
         * Uses the same index scheme as getStoredValues, but asks the device to apply the stored
         * set rather than report it.
         */
        suspend fun activateStoredSettings(settingsIndex: UByte) {
            val request = Request.ActivateStoredSettings(settingsIndex)
            specificRcsRequest<Response.ProcedureResponse, _>(request)
        }

        suspend fun getMinValues(): CommunicationParameter {
            val request = Request.GetMinValues
            val response =
                specificRcsRequest<Response.CommunicationParameterResponse, _>(request)
            return response.communicationParameter
        }

        suspend fun getMaxValues(): CommunicationParameter {
            val request = Request.GetMaxValues
            val response =
                specificRcsRequest<Response.CommunicationParameterResponse, _>(request)
            return response.communicationParameter
        }

        /**
         * Expects a ClientParameterIndicationResponse rather than a
         * CommunicationParameterResponse, so the reified type differs from the min, max and stored
         * value getters.
         */
        suspend fun getCommunicationParameter(): ClientParameterIndication {
            val request = Request.GetCommunicationParameter
            val response =
                specificRcsRequest<Response.ClientParameterIndicationResponse, _>(request)
            return response.clientParameterIndication
        }

        suspend fun proposeSettings(settings: CommunicationParameterSet) {
            val request = Request.ProposeSettings(settings)
            specificRcsRequest<Response.ProcedureResponse, _>(request)
        }

        suspend fun setAdvertisementConfiguration(configuration: UByte) {
            val request = Request.SetAdvertisementConfiguration(configuration)
            specificRcsRequest<Response.ProcedureResponse, _>(request)
        }

        suspend fun enableDisconnect() {
            val request = Request.EnableDisconnect
            specificRcsRequest<Response.ProcedureResponse, _>(request)
        }

        suspend fun switchOobPairing(switchState: Boolean) {
            val request = Request.SwitchOobPairing(switchState)
            specificRcsRequest<Response.ProcedureResponse, _>(request)
        }

        /**
         * Returns only the timer parameter carried by the response; the Response wrapper is
         * dropped.
         */
        suspend fun getFilterAcceptListTimer(): FilterAcceptListTimerParameter {
            val request = Request.GetFilterAcceptListTimer
            val response =
                specificRcsRequest<Response.FilterAcceptListTimerResponse, _>(request)
            return response.filterAcceptListTimerParameter
        }

        suspend fun upgradeToLescOnly(requireLesc: Boolean) {
            val request = Request.UpgradeToLescOnly(requireLesc)
            specificRcsRequest<Response.ProcedureResponse, _>(request)
        }

        suspend fun setFilterAcceptListTimer(time: UInt) {
            val request = Request.SetFilterAcceptListTimer(time)
            specificRcsRequest<Response.ProcedureResponse, _>(request)
        }

        /**
         * Reads the characteristic directly instead of going through the control point. It
         * therefore locks characteristicIoMutex and not controlPointMutex, but still runs under
         * disconnectOnCommFail.
         */
        suspend fun readRcFeature(): RcFeature {
            val rcFeature = controller.disconnectOnCommFail {
                characteristicIoMutex.withLock {
                    reconnectionConfigurationProtocol.readRcFeature()
                }
            }
            return rcFeature
        }
    }
}
