/*
 * Sends requests to the ACS control point characteristic and turns the notifications that arrive
 * on acsControlPointFlow into typed results. A single-response call goes from a public wrapper
 * through writeAcsControlPoint and runInitialised to writeAcsControlPointCancellable. That
 * function holds cancellationMutex and sends an Abort if the caller is cancelled. It then calls
 * writeAcsControlPointUnchecked, which starts a response collector in the protocol's scope, writes
 * under a mutex, waits with timeouts and watches for a disconnect. Commands that answer with
 * several notifications use collectMultipleResponses, which runs a second collector beside the
 * normal write. getACSFeature has to succeed once before the rest works fully: it installs the
 * control point converter and sets the initialized flag that decides whether cancelled commands
 * are aborted.
 */
package com.meldalio.bluecandy.service.acs.extension

import com.meldalio.bluecandy.api.BluetoothException
import com.meldalio.bluecandy.api.UnexpectedDisconnectException
import com.meldalio.bluecandy.core.gatt.internal.access.GattAccessException
import com.meldalio.bluecandy.service.acs.AuthorizationControlProtocol
import com.meldalio.bluecandy.service.acs.AuthorizationControlServiceDefinition
import com.meldalio.bluecandy.service.acs.CommandAbortedException
import com.meldalio.bluecandy.service.acs.controlpoint.ControlPointConverter
import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationId
import com.meldalio.bluecandy.service.acs.controlpoint.restrictionmap.RestrictionMapId
import com.meldalio.bluecandy.service.acs.controlpoint.UnexpectedKeyExchangeResponseCodeException
import com.meldalio.bluecandy.service.acs.controlpoint.UnexpectedResponseCodeException
import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.Abort
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.ActivateRestrictionMap
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.GetACSFeature
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.GetAllActiveDescriptors
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.GetAttMtu
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.GetCertificateNonce
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.GetCurrentKeyList
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.GetInformationSecurityConfigurationDescriptor
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.GetKeyDescriptor
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.GetKeyUri
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.GetResourceHandleToUUIDMap
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.GetRestrictionMapDescriptor
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.GetRestrictionMapIdList
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandle
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.InitiatePairing
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.InvalidateAllEstablishedSecurity
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.InvalidateKey
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.KeyExchangeECDH
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.KeyExchangeECDHConfirmationCode
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.KeyExchangeECDHConfirmationRandomNumber
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.KeyExchangeKDF
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.SetACClientNonceFixed
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.SetSecurityControlsSwitch
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request.StartKeyExchange
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.ACSFeatureResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.AttMtuResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.CurrentKeyListResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.GenericResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.GetCertificateNonceResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.InformationSecurityConfigurationDescriptorResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.KeyDescriptorResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.KeyExchangeECDHConfirmationCodeResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.KeyExchangeECDHConfirmationRandomNumberResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.KeyExchangeECDHResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.KeyExchangeKDFResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.KeyExchangeResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.KeyUriResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.ResourceHandleToUUIDMapResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.RestrictionMapDescriptorResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.RestrictionMapIdListResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response.ServiceAndCharacteristicUUIDsForCharacteristicResourceHandleResponse
import com.meldalio.bluecandy.service.acs.controlpoint.command.ResponseCode
import com.meldalio.bluecandy.service.acs.controlpoint.feature.AcsFeature
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationAction
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationCode
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationMethod
import com.meldalio.bluecandy.service.acs.controlpoint.key.ConfirmationRandomNumber
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyExchangeResponseCode
import com.meldalio.bluecandy.service.acs.controlpoint.key.NonceFixedValue
import com.meldalio.bluecandy.service.acs.controlpoint.key.PublicKey
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import com.meldalio.bluecandy.api.gatt.access.GattAccess
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass

/**
 * Writes one request and returns the first matching response, with no cancellation lock and no
 * abort handling; callers supply those when needed.
 */
private suspend fun <Res : Response, Req : Request<out Res>> AuthorizationControlProtocol.writeAcsControlPointUnchecked(
    request: Req,
    responseClass: KClass<Res>,
    timeoutMillis: Long = CONTROL_POINT_RESPONSE_TIMEOUT_MILLIS,
): Result<Res> {
    // Completed once the collector below has subscribed, so the write cannot go out before
    // anything is listening and the response cannot be missed.
    val controlPointCollectionStarted = CompletableDeferred<Unit>()
    // The collector runs in the protocol's own scope, not the caller's, so cancelling the caller
    // does not stop it by itself; the catch blocks below decide when it is cancelled.
    val deferred = scope.async(CoroutineName(CONTROL_POINT_RESPONSE_COLLECTOR_NAME)) {
        acsControlPointFlow
            .onStart { controlPointCollectionStarted.complete(Unit) }
            .first { result ->
                val response = result.getOrNull()
                // Stops at the first failed result, at any GenericResponse, or at an instance of
                // responseClass; other response types on the flow are skipped, for example a
                // CurrentKeyListResponse while waiting for an AttMtuResponse.
                response == null || response is GenericResponse || responseClass.isInstance(response)
            }
    }

    try {
        val result = failOnDisconnect {
            // Waits at most OBSERVATION_READY_TIMEOUT_MILLIS (35,000 ms) for the collector to
            // subscribe; a timeout yields null, which the elvis operator turns into a
            // GattAccessException.
            withTimeoutOrNull(OBSERVATION_READY_TIMEOUT_MILLIS) {
                controlPointCollectionStarted.await()
            } ?: throw GattAccessException(
                "ACS control point observation not ready for ${request::class.simpleName} within $OBSERVATION_READY_TIMEOUT_MILLIS ms"
            )

            // An Abort takes its own abortMutex, so it can be written while another request's
            // write holds the normal mutex.
            val mutex = if (request is Abort)
                abortMutex
            else
                this@writeAcsControlPointUnchecked.mutex
            // The lock covers only the characteristic write, not the wait for the response, so
            // another write can start while this request is still waiting.
            mutex.withLock {
                val characteristic = AuthorizationControlServiceDefinition.acsControlPoint
                writeCharacteristic(characteristic, request)
            }

            // With the default timeout this waits up to 30,000 ms for the collector's result; null
            // from a timeout becomes a GattAccessException.
            withTimeoutOrNull(timeoutMillis) {
                deferred.await()
            } ?: throw GattAccessException(
                "No ACS control point response for ${request::class.simpleName} within $timeoutMillis ms"
            )
        }
        // Turns an Abort acknowledgement into CommandAbortedException and a GenericResponse the
        // caller did not ask for into a failure result.
        return result.toTypedResponse(request, responseClass)

    } catch (e: GattAccessException) {
        // The collector is not a child of this call, so it has to be cancelled explicitly or it
        // would keep listening after the error.
        deferred.cancel()
        throw e
    } catch (e: UnexpectedDisconnectException) {
        // Same as above for a lost connection, which failOnDisconnect reports as
        // UnexpectedDisconnectException.
        deferred.cancel()
        throw e
    } catch (e: CancellationException) {
        // After initialization the collector keeps running and still ends at the next matching
        // result, such as a GenericResponse; before initialization writeAcsControlPointCancellable
        // sends no Abort, so the collector is cancelled here.
        if (!initialized) {
            deferred.cancel()
        }
        throw e
    }
}

/**
 * Runs [block] and fails with an [UnexpectedDisconnectException] if the connection is lost meanwhile.
 */
private suspend fun <T> AuthorizationControlProtocol.failOnDisconnect(block: suspend () -> T): T = coroutineScope {
    // The block runs as a child of this scope, so the watcher below can cancel it on its own.
    val work = async { block() }
    val disconnectWatcher = launch {
        // StateFlow gives its current value first, so if the state is already Disconnected the
        // work is cancelled at once.
        gattAccess.state.first { it == GattAccess.State.Disconnected }
        // The AcsDisconnectedCancellation cause lets the catch below tell a disconnect apart from
        // an ordinary cancellation.
        work.cancel(AcsDisconnectedCancellation())
    }
    try {
        // A deferred cancelled with a cause throws that cause from await, which is how the marker
        // reaches the check below.
        work.await()
    } catch (e: CancellationException) {
        // Only the disconnect marker becomes UnexpectedDisconnectException; any other cancellation
        // is rethrown unchanged.
        if (e is AcsDisconnectedCancellation) {
            throw UnexpectedDisconnectException("Disconnected while communicating with the ACS control point")
        }
        throw e
    } finally {
        // Stops the watcher in every case; without this, coroutineScope would keep waiting for its
        // child and never return.
        disconnectWatcher.cancel()
    }
}

/**
 * Works in two steps: the throw in onSuccess escapes directly, while the checks in mapCatching are
 * caught and returned as a failed Result.
 */
@Suppress("UNCHECKED_CAST")
private fun <Res : Response, Req : Request<out Res>> Result<Command>.toTypedResponse(
    request: Req,
    responseClass: KClass<Res>,
): Result<Res> =
    onSuccess { response ->
        if (response is GenericResponse && response.requestOpCode == Abort.opCode && request.opCode != response.requestOpCode) {
            // Fires when a GenericResponse answers Abort but this request was something else; for
            // example, a GetAttMtu waiting for its answer receives the Abort acknowledgement and
            // fails here, while an Abort request itself passes through.
            throw CommandAbortedException("Operation aborted by Abort command.")
        }
    }.mapCatching { command ->
        if (command is GenericResponse && (responseClass != GenericResponse::class || command.responseCode != ResponseCode.SUCCESS)) {
            // A GenericResponse counts as success only when the caller asked for GenericResponse
            // and the code is SUCCESS; a GenericResponse to a GetKeyUri request fails with its
            // response code even if that code is SUCCESS.
            throw UnexpectedResponseCodeException(command.responseCode)
        }
        // Because of the collector filter and the check above, the value here is either an
        // instance of responseClass or a successful GenericResponse when responseClass is
        // GenericResponse.
        command as Res
    }

/**
 * Public entry point for single-response commands; every wrapper below except abort and
 * getACSFeature goes through it.
 */
suspend fun <Res : Response, Req : Request<out Res>> AuthorizationControlProtocol.writeAcsControlPoint(
    request: Req,
    responseClass: KClass<Res>,
    timeoutMillis: Long = CONTROL_POINT_RESPONSE_TIMEOUT_MILLIS,
): Result<Res> = runInitialised { writeAcsControlPointCancellable(request, responseClass, timeoutMillis) }

/**
 * Serialises non-Abort requests through cancellationMutex and, if the caller is cancelled, sends
 * an Abort before the next request can begin.
 */
suspend fun <Res : Response, Req : Request<out Res>> AuthorizationControlProtocol.writeAcsControlPointCancellable(
    request: Req,
    responseClass: KClass<Res>,
    timeoutMillis: Long = CONTROL_POINT_RESPONSE_TIMEOUT_MILLIS,
): Result<Res> {
    // an Abort does not take the cancellation lock
    suspend fun lock() {
        // Abort is excluded so it can still be sent while a cancelled request holds the lock.
        if (request !is Abort) {
            cancellationMutex.lock()
        }
    }

    fun unlock() {
        if (request !is Abort) {
            cancellationMutex.unlock()
        }
    }

    // The lock is taken before the try, so a cancellation while waiting for it needs no unlock and
    // sends no abort.
    lock()
    try {
        // For an Abort both lock() and unlock() do nothing, so only the locking inside
        // writeAcsControlPointUnchecked applies.
        val result = writeAcsControlPointUnchecked(
            request = request,
            responseClass = responseClass,
            timeoutMillis = timeoutMillis
        )
        // Releases the lock on success; a failed Result is returned here as well and also releases
        // it.
        unlock()
        return result
    } catch (e: CancellationException) {
        // The device has already aborted the command, so no further Abort is sent.
        if (e is CommandAbortedException) {
            unlock()
        } else if (!initialized) {
            // without the ACS feature no abort can be sent
            Log.d("AcsCP", "Skipping abort of $request \u2014 ACS feature not yet available")
            // The lock is released at once because no abort will be running.
            unlock()
        } else {

            // NonCancellable replaces the cancelled caller's job, so the Abort runs to completion;
            // the cancellationMutex stays held until it finishes, which makes the next non-Abort
            // request wait.
            CoroutineScope(coroutineContext + NonCancellable).launch {
                try {
                    Log.d("AcsCP", "Aborting ${request.toString()}")
                    // Goes straight to the unchecked write: the lock is still held by this
                    // request, and an Abort would not take it anyway.
                    writeAcsControlPointUnchecked(
                        request = Abort,
                        responseClass = GenericResponse::class
                    )
                } catch (e: BluetoothException) {
                    // a failed abort is ignored
                } finally {
                    // Releases the lock whether the Abort succeeded, failed with a
                    // BluetoothException, or failed in another way.
                    unlock()
                }
            }
        }

        // The original cancellation is always rethrown, so the caller sees its cancellation even
        // while the abort is still running.
        throw e
    } catch (e: Throwable) {
        // Any other error, such as GattAccessException or UnexpectedDisconnectException, releases
        // the lock and is rethrown without an abort.
        unlock()
        throw e
    }
}

/**
 * Sends one request and folds every response it produces through onResponse until onResponse
 * returns Complete.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun <Res : Response, Req : Request<out Res>, T> AuthorizationControlProtocol.collectMultipleResponses(
    request: Req,
    responseClass: KClass<Res>,
    onResponse: (Command) -> ResponseAction<T>,
): Result<T> {
    // Signals that the multi-response collector has subscribed, so the write below cannot run
    // ahead of it.
    val multiCollectionStarted = CompletableDeferred<Unit>()
    // Runs in the protocol scope beside the collector that writeAcsControlPoint starts, and sees
    // the same notifications.
    val deferred = scope.async(CoroutineName(MULTI_RESPONSE_COLLECTOR_NAME)) {
        acsControlPointFlow
            .onStart { multiCollectionStarted.complete(Unit) }
            .transformWhile { result ->
                val response = result.getOrNull() ?: return@transformWhile true
                // Complete emits its result and stops the flow; any other action keeps collecting.
                when (val action = onResponse(response)) {
                    is ResponseAction.Complete -> {
                        emit(action.result)
                        false
                    }
                    else -> true
                }
            }
            .first()
    }

    try {
        // The write waits for the terminating response of responseClass, while the collector
        // started above gathers every response in parallel. The write waits until that collector
        // is actually collecting, so no intermediate response is missed.
        withTimeoutOrNull(OBSERVATION_READY_TIMEOUT_MILLIS) {
            // Waits at most 35,000 ms for the collector to subscribe before any write is sent.
            multiCollectionStarted.await()
        } ?: throw GattAccessException(
            "ACS control point observation not ready for ${request::class.simpleName} within $OBSERVATION_READY_TIMEOUT_MILLIS ms"
        )
        // Goes through the full path, including the cancellation lock and abort handling, and
        // waits for the terminating response of responseClass.
        val writeResult = writeAcsControlPoint(request, responseClass)
        // If the write failed, that failure is returned and the collector's result is dropped.
        if (writeResult.exceptionOrNull() != null) {
            // A failed Result holds no value, so this cast only changes its type.
            return writeResult as Result<T>
        }
        // On success the write's own response is discarded, and the value built by onResponse is
        // returned.
        return deferred.await()
    } finally {
        // Cancels the collector on every path, including timeouts and errors; cancelling it after
        // it has finished does nothing.
        deferred.cancel()
    }
}

/**
 * Coroutine name of the single-response collector in writeAcsControlPointUnchecked.
 */
const val CONTROL_POINT_RESPONSE_COLLECTOR_NAME = "acsControlPointResponseCollector"
/**
 * Coroutine name of the collector in collectMultipleResponses.
 */
const val MULTI_RESPONSE_COLLECTOR_NAME = "acsMultiResponseCollector"
/**
 * Default wait for a control point response, in milliseconds.
 */
const val CONTROL_POINT_RESPONSE_TIMEOUT_MILLIS = 30_000L
/**
 * 30,000 + 5,000 = 35,000 ms to wait for a collector to subscribe.
 */
const val OBSERVATION_READY_TIMEOUT_MILLIS = CONTROL_POINT_RESPONSE_TIMEOUT_MILLIS + 5_000L

/**
 * Suspends until the flow holds true; because StateFlow gives its current value first, it returns
 * at once if the value is already true.
 */
suspend fun suspendUntilStateIsTrue(flow: StateFlow<Boolean>) {
    flow.filter { it }.first()
}

/**
 * Aborts the operation currently in progress.
 */
suspend fun AuthorizationControlProtocol.abort(): Result<GenericResponse> =
    this.writeAcsControlPointCancellable(Abort, GenericResponse::class)

/**
 * Activates the indicated restriction map.
 */
suspend fun AuthorizationControlProtocol.activateRestrictionMap(
    id: RestrictionMapId,
): Result<GenericResponse> = this.writeAcsControlPoint(ActivateRestrictionMap(id), GenericResponse::class)

/**
 * Returns the ACS features of the device and, on first use, sets up the control point converter with them.
 */
suspend fun AuthorizationControlProtocol.getACSFeature(): Result<ACSFeatureResponse> {
    // this has to lock in order to make sure another coroutine does not do this at the same time
    return this.initializationMutex.withLock {
        // Calls the cancellable variant directly instead of writeAcsControlPoint, so the feature
        // request does not go through runInitialised.
        val response = this.writeAcsControlPointCancellable(GetACSFeature, ACSFeatureResponse::class)

        // Only the first successful call installs the converter; later calls just return the
        // response.
        if (!this.initialized) {
            // The destructuring takes the response's first component as the AcsFeature.
            response.onSuccess { (feature: AcsFeature) ->
                val controlPointConverter = ControlPointConverter(feature)
                // Replaces the converter for Command with one built from the device features, so
                // later control point data is converted according to them.
                this.acsDataConverterFactory.replace(
                    Command::class,
                    controlPointConverter
                )

                // This flag decides whether cancelled commands are aborted and whether their
                // collectors keep running.
                this.initialized = true
            }
        }
        // A failed response is returned as it is and leaves initialized false, so the next call
        // tries the setup again.
        response
    }
}

/**
 * Returns the currently active restriction map, key and information security configuration descriptors.
 */
suspend fun AuthorizationControlProtocol.getAllActiveDescriptors(): Result<GetAllActiveDescriptorsResponse> {
    // These three fields hold descriptors from earlier notifications until the terminating
    // GenericResponse arrives.
    var restrictionMapResponse: RestrictionMapDescriptorResponse? = null
    var keyDescriptorResponse: KeyDescriptorResponse? = null
    var informationSecurityConfigurationDescriptorResponse: InformationSecurityConfigurationDescriptorResponse? = null
    // GenericResponse is the terminating response, so both the write and the collector finish on
    // it.
    return this.collectMultipleResponses(
        GetAllActiveDescriptors,
        responseClass = GenericResponse::class
    ) { response ->
        when (response) {
            is GenericResponse -> return@collectMultipleResponses ResponseAction.Complete(
                Result.success(
                    GetAllActiveDescriptorsResponse(
                        checkNotNull(restrictionMapResponse),
                        checkNotNull(keyDescriptorResponse),
                        checkNotNull(informationSecurityConfigurationDescriptorResponse),
                    )
                )
            )

            is RestrictionMapDescriptorResponse -> restrictionMapResponse = response
            is KeyDescriptorResponse -> keyDescriptorResponse = response
            is InformationSecurityConfigurationDescriptorResponse -> informationSecurityConfigurationDescriptorResponse = response

            else -> { /* no action */ }
        }

        // Descriptor notifications and unknown types keep the collection going.
        ResponseAction.Continue
    }
}

/**
 * Returns the ATT_MTU.
 */
suspend fun AuthorizationControlProtocol.getAttMtu(): Result<AttMtuResponse> =
    this.writeAcsControlPoint(GetAttMtu, AttMtuResponse::class)

/**
 * Returns a certificate nonce.
 */
suspend fun AuthorizationControlProtocol.getCertificateNonce(): Result<GetCertificateNonceResponse> =
    this.writeAcsControlPoint(GetCertificateNonce, GetCertificateNonceResponse::class)

/**
 * Returns the current key list.
 */
suspend fun AuthorizationControlProtocol.getCurrentKeyList(): Result<CurrentKeyListResponse> =
    this.writeAcsControlPoint(GetCurrentKeyList, CurrentKeyListResponse::class)

/**
 * Returns the information security configuration descriptor for the given ID.
 */
suspend fun AuthorizationControlProtocol.getInformationSecurityConfigurationDescriptor(
    keyId: InformationSecurityConfigurationId,
): Result<InformationSecurityConfigurationDescriptorResponse> =
    this.writeAcsControlPoint(
        GetInformationSecurityConfigurationDescriptor(keyId),
        InformationSecurityConfigurationDescriptorResponse::class
    )

/**
 * Returns the key descriptor for the given key ID.
 */
suspend fun AuthorizationControlProtocol.getKeyDescriptor(id: KeyId): Result<KeyDescriptorResponse> =
    this.writeAcsControlPoint(GetKeyDescriptor(id), KeyDescriptorResponse::class)

/**
 * Returns the key URI for the given key ID.
 */
suspend fun AuthorizationControlProtocol.getKeyUri(id: KeyId): Result<KeyUriResponse> =
    this.writeAcsControlPoint(GetKeyUri(id), KeyUriResponse::class)

/**
 * Returns the map of resource handles to service and characteristic UUIDs.
 */
suspend fun AuthorizationControlProtocol.getResourceHandleToUUIDMap(): Result<ResourceHandleToUUIDMapResponse> =
    this.writeAcsControlPoint(GetResourceHandleToUUIDMap, ResourceHandleToUUIDMapResponse::class)

/**
 * Returns the restriction map descriptor for the given map ID and index.
 */
suspend fun AuthorizationControlProtocol.getRestrictionMapDescriptor(
    id: RestrictionMapId,
    index: ResourceHandle,
): Result<RestrictionMapDescriptorResponse> =
    this.writeAcsControlPoint(GetRestrictionMapDescriptor(id, index), RestrictionMapDescriptorResponse::class)

/**
 * Returns the list of restriction map IDs.
 */
suspend fun AuthorizationControlProtocol.getRestrictionMapIdList(): Result<RestrictionMapIdListResponse> =
    this.writeAcsControlPoint(GetRestrictionMapIdList, RestrictionMapIdListResponse::class)

/**
 * Returns the service UUID and characteristic UUID for the given characteristic resource handle.
 */
suspend fun AuthorizationControlProtocol.getServiceAndCharacteristicUUIDsForCharacteristicResourceHandle(
    handle: ResourceHandle,
): Result<ServiceAndCharacteristicUUIDsForCharacteristicResourceHandleResponse> =
    this.writeAcsControlPoint(
        GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandle(handle),
        ServiceAndCharacteristicUUIDsForCharacteristicResourceHandleResponse::class
    )

/**
 * Starts a pairing procedure.
 */
suspend fun AuthorizationControlProtocol.initiatePairing(): Result<GenericResponse> =
    this.writeAcsControlPoint(InitiatePairing, GenericResponse::class)

/**
 * Invalidates all established security.
 */
suspend fun AuthorizationControlProtocol.invalidateAllEstablishedSecurity(): Result<GenericResponse> =
    this.writeAcsControlPoint(InvalidateAllEstablishedSecurity, GenericResponse::class)

/**
 * Invalidates the given key.
 */
suspend fun AuthorizationControlProtocol.invalidateKey(id: KeyId): Result<GenericResponse> =
    this.writeAcsControlPoint(InvalidateKey(id), GenericResponse::class)

/**
 * Performs an ECDH key exchange with the given public key.
 */
suspend fun AuthorizationControlProtocol.keyExchangeECDH(
    id: KeyId,
    key: PublicKey,
): Result<KeyExchangeECDHResponse> =
    this.writeAcsControlPoint(KeyExchangeECDH(id, key), KeyExchangeECDHResponse::class)

/**
 * Sends the confirmation code of an ECDH key exchange.
 */
suspend fun AuthorizationControlProtocol.keyExchangeECDHConfirmationCode(
    id: KeyId,
    code: ConfirmationCode,
): Result<KeyExchangeECDHConfirmationCodeResponse> =
    this.writeAcsControlPoint(
        KeyExchangeECDHConfirmationCode(id, code),
        KeyExchangeECDHConfirmationCodeResponse::class
    )

/**
 * Sends the confirmation random number of an ECDH key exchange and waits for both its response
 * and the final key exchange response.
 */
suspend fun AuthorizationControlProtocol.keyExchangeECDHConfirmationRandomNumber(
    id: KeyId,
    number: ConfirmationRandomNumber,
): Result<CombinedKeyExchangeECDHConfirmationRandomNumberResponse> {
    // Holds the confirmation random number response until the final key exchange response arrives.
    var respNum: KeyExchangeECDHConfirmationRandomNumberResponse? = null
    // KeyExchangeResponse is the terminating class; the write itself would also stop at any
    // GenericResponse.
    return this.collectMultipleResponses(
        request = KeyExchangeECDHConfirmationRandomNumber(id, number),
        responseClass = KeyExchangeResponse::class
    ) { response ->
        when (response) {
            is KeyExchangeResponse -> {
                // Any code other than KEY_EXCHANGE_SUCCESSFUL ends the collection with
                // UnexpectedKeyExchangeResponseCodeException.
                if (response.responseCode != KeyExchangeResponseCode.KEY_EXCHANGE_SUCCESSFUL)
                    ResponseAction.Complete(
                        Result.failure(UnexpectedKeyExchangeResponseCodeException(response.responseCode))
                    )
                else {
                    // checkNotNull throws IllegalStateException inside the collector if no
                    // KeyExchangeECDHConfirmationRandomNumberResponse arrived before the final
                    // response.
                    ResponseAction.Complete(
                        Result.success(
                            CombinedKeyExchangeECDHConfirmationRandomNumberResponse(
                                checkNotNull(respNum),
                                response,
                            )
                        )
                    )
                }
            }
            is KeyExchangeECDHConfirmationRandomNumberResponse -> {
                // This is an intermediate response, so it is stored and the collection goes on.
                respNum = response
                ResponseAction.Continue
            }
            else -> {
                // Unrelated notifications are ignored.
                ResponseAction.Continue
            }
        }
    }
}

/**
 * Performs the KDF step of a key exchange.
 */
suspend fun AuthorizationControlProtocol.keyExchangeKDF(id: KeyId): Result<KeyExchangeKDFResponse> =
    this.writeAcsControlPoint(KeyExchangeKDF(id), KeyExchangeKDFResponse::class)

/**
 * Sets the fixed value of the AC client nonce.
 */
suspend fun AuthorizationControlProtocol.setACClientNonceFixed(
    id: KeyId,
    nonce: NonceFixedValue,
): Result<GenericResponse> =
    this.writeAcsControlPoint(SetACClientNonceFixed(id, nonce), GenericResponse::class)

/**
 * Switches security controls on or off.
 */
suspend fun AuthorizationControlProtocol.setSecurityControlsSwitch(enabled: Boolean): Result<GenericResponse> =
    this.writeAcsControlPoint(SetSecurityControlsSwitch(enabled), GenericResponse::class)

/**
 * Starts a key exchange with the given confirmation method and action.
 */
suspend fun AuthorizationControlProtocol.startKeyExchange(
    id: KeyId,
    method: ConfirmationMethod,
    action: ConfirmationAction,
): Result<GenericResponse> =
    this.writeAcsControlPoint(StartKeyExchange(id, method, action), GenericResponse::class)
