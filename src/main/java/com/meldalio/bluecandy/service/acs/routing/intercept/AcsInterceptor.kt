/*
 * Routes GATT access to a device through its Authorization Control Service. Each characteristic
 * read, write or observation is either passed straight through or carried over the ALS-protected
 * Data-In/Data-Out channel, depending on the protection status computed from the current ACS
 * state. A protected request is serialized, encrypted, wrapped in a SecurePacket, split into
 * segments by ATT MTU size and written to Data-In. Answers come back on one shared Data-Out stream
 * that enables both Data-Out CCCDs, reassembles segments, decrypts them and parses
 * ProtectedResourceResponse values, which are matched by resource handle. A protected request
 * first subscribes to that stream, then waits until all four ACS CCCDs are enabled, and only then
 * writes; a mutex keeps these requests one at a time.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.bluecandy.api.InternalBluecandyApi
import com.meldalio.bluecandy.api.UnexpectedDisconnectException
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.api.gatt.access.Descriptor
import com.meldalio.bluecandy.api.gatt.access.GattAccess
import com.meldalio.bluecandy.core.gatt.internal.access.GattAccessException
import com.meldalio.bluecandy.api.gatt.access.Service
import com.meldalio.bluecandy.api.gatt.dataconverters.ClientCharacteristicConfigurationValue
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.api.gatt.specification.DescriptorSpecification
import com.meldalio.bluecandy.api.gatt.specification.GattOperation
import com.meldalio.bluecandy.api.gatt.specification.OpCodeExtractor
import com.meldalio.bluecandy.service.acs.AcsSecurityException
import com.meldalio.bluecandy.service.acs.AuthorizationControlService
import com.meldalio.bluecandy.service.acs.controlpoint.AttMtuSize
import com.meldalio.bluecandy.service.acs.controlpoint.ResourceHandle
import com.meldalio.bluecandy.service.acs.controlpoint.informationsecurity.InformationSecurityConfigurationId
import com.meldalio.bluecandy.service.acs.crypto.AcsCryptoException
import com.meldalio.bluecandy.service.acs.crypto.exchange.AcsDataOutSource
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsDataExchange
import com.meldalio.bluecandy.service.acs.emitFailure
import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceReadRequest
import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceRequest
import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceResponse
import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceWriteRequest
import com.meldalio.bluecandy.service.acs.routing.SecurePacket
import com.meldalio.bluecandy.service.acs.routing.isAcsControlPoint
import com.meldalio.bluecandy.service.acs.routing.isAcsDataOut
import com.meldalio.bluecandy.service.acs.routing.isAcsDescriptor
import com.meldalio.bluecandy.service.acs.segmentation.Segment
import com.meldalio.bluecandy.service.acs.segmentation.desegment
import com.meldalio.bluecandy.service.acs.segmentation.segment
import com.meldalio.bluecandy.service.acs.state.AcsState
import com.meldalio.bluecandy.service.acs.state.protectionStatus
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException

/**
 * protocolOperations and getEncryption are invoked at each use rather than cached, so the current
 * ACS state, security flag, converters and ALS exchange are always the ones in effect when a
 * message is built or decoded.
 */
@InternalBluecandyApi
class AcsInterceptor(
    private val rawGatt: GattAccess,
    internal val getEncryption: suspend () -> AlsDataExchange,
    internal val protocolOperations: () -> ProtocolOperations,
    private val getOpCodeExtractor: (Characteristic.Id) -> OpCodeExtractor,
    private val scope: CoroutineScope,
) : Interceptor {

    /**
     * Tracks the enabled/disabled state of all four ACS CCCDs.
     */
    data class AcsCccdState(
        val acsControlPoint: Boolean = false,
        val acsStatus: Boolean = false,
        val acsDataOutNotify: Boolean = false,
        val acsDataOutIndicate: Boolean = false,
    ) {
        /**
         * awaitAllAcsCccdsEnabled waits on this. Control Point, Status and Data-Out Indicate count
         * as enabled by their indicate bit and Data-Out Notify by its notify bit (see
         * updateAcsCccdState).
         */
        val allEnabled: Boolean get() =
            acsControlPoint && acsStatus && acsDataOutNotify && acsDataOutIndicate
    }

    /**
     * Written from two places: the shared Data-Out stream sets or clears the two Data-Out flags,
     * and onDescriptorWrite updates any ACS CCCD. It is read by awaitAllAcsCccdsEnabled, combined
     * with the link state.
     */
    internal val acsCccdState = MutableStateFlow(AcsCccdState())

    /**
     * Held by readProtected and writeProtected for the whole request, so segments of two protected
     * requests are never interleaved on Data-In.
     */
    private val clientToServerMutex = Mutex()

    /**
     * Receives every Data-Out chunk with its source and last-segment flag, via recordRawChunk.
     */
    private val dataOutSourceTracker = AcsDataOutSourceTracker()

    // Number of currently active collectors of the protected Data-Out stream.
    private val protectedConsumerCount = MutableStateFlow(0)

    /**
     * Evaluated during construction, so the ACS service and both Data-Out characteristics are
     * looked up from rawGatt when the interceptor is created. The same change flow backs both
     * acsDataOutRaw and failOnAcsDataOutLinkLoss.
     */
    private val acsDataOutChanges = getAcs().observeChanges(setOf(getAcsDataOutNotify(), getAcsDataOutIndicate()))

    /**
     * Shared Data-Out stream: subscribes to both Data-Out characteristics, enables their CCCDs,
     * reassembles the segments, decrypts them and parses the protected resource responses.
     */
    private val acsDataOutRaw: Flow<Result<ProtectedResourceResponse>> = channelFlow {
        // Start listening before the CCCDs are enabled so that no notification is missed.
        launch(start = CoroutineStart.UNDISPATCHED) {
            // Each change is forwarded as a (characteristic id, value) pair, which the map below
            // destructures.
            acsDataOutChanges.collect { send(it) }
        }
        // The Notify CCCD gets only the notify bit and the Indicate CCCD only the indicate bit.
        // Each state flag is set after its write returns, so a waiter on allEnabled proceeds only
        // after both writes succeeded. A failing write ends the flow and is turned into a failure
        // by the catch below.
        getAcsDataOutNotifyCCCD().write(serialize(ClientCharacteristicConfigurationValue(true, false)))
        acsCccdState.update { it.copy(acsDataOutNotify = true) }
        getAcsDataOutIndicateCCCD().write(serialize(ClientCharacteristicConfigurationValue(false, true)))
        acsCccdState.update { it.copy(acsDataOutIndicate = true) }
    }
        .map { Result.success(it) }
        .catch { emitFailure(DATA_OUT_TAG, it) }
        .onCompletion { cause ->
            acsCccdState.update { it.copy(acsDataOutNotify = false, acsDataOutIndicate = false) }
            // This block runs on every end, and both Data-Out flags are cleared first. Because the
            // stream is shared with WhileSubscribed(0, 0) and replay 0, the upstream starts with
            // the first subscriber and is cancelled as soon as the last one leaves; that
            // cancellation is the normal teardown. Any other end, including the change stream
            // simply finishing, is reported through emitFailure.
            if (cause !is CancellationException) {
                emitFailure(DATA_OUT_TAG, cause)
            } else {
                // Disable the Data-Out CCCDs once the last subscriber is gone.
                runCatching {
                    // NonCancellable lets the teardown writes suspend although the collecting
                    // coroutine is being cancelled. withTimeout bounds both writes at 32 s, and
                    // runCatching swallows a timeout or write error so completion still finishes.
                    withContext(NonCancellable) {
                        withTimeout(CCCD_TEARDOWN_TIMEOUT_MILLIS) {
                            getAcsDataOutNotifyCCCD().write(serialize(ClientCharacteristicConfigurationValue(false, false)))
                            getAcsDataOutIndicateCCCD().write(serialize(ClientCharacteristicConfigurationValue(false, false)))
                        }
                    }
                }
            }
        }
        .map { result ->
            val (characteristic, value) = result.getOrThrow()
            // Only the two Data-Out characteristics are observed, so any id other than Notify's is
            // the Indicate characteristic.
            val source = if (characteristic == getAcsDataOutNotify().id) {
                AcsDataOutSource.NOTIFY
            } else {
                AcsDataOutSource.INDICATE
            }
            // Each raw value is parsed as a Segment and tracked and logged before desegment joins
            // the segments into one message. The message is then decrypted and parsed as a
            // response. A decryption or parse error becomes a failed Result through
            // emitDataOutFailure rather than ending collectors with an exception.
            deserialize<Segment>(value).also { recordRawChunk(source, it) }
        }
        .desegment()
        .decrypt()
        .map { Result.success(deserialize<ProtectedResourceResponse>(it)) }
        .catch { emitDataOutFailure(it) }
        .shareIn(scope, SharingStarted.WhileSubscribed(stopTimeoutMillis = 0, replayExpirationMillis = 0), replay = 0)

    // Fails as soon as the Data-Out observation ends.
    private val failOnAcsDataOutLinkLoss = flow<Nothing> {
        // collect() suspends for as long as the Data-Out observation runs. If it completes
        // normally, this throws UnexpectedDisconnectException; if the observation itself fails,
        // that error propagates instead. Merged into the protected observation path, it makes
        // observers fail when Data-Out is lost.
        acsDataOutChanges.collect()
        throw UnexpectedDisconnectException("AcsDataOut characteristic observation disconnected unexpectedly.")
    }

    /**
     * getEncryption is called for every message, so each one is decrypted with the exchange
     * current when it arrives.
     */
    private fun Flow<UByteArray>.decrypt(): Flow<UByteArray> = map { getEncryption().decrypt(it) }

    private fun determineProtectionStatus(
        delegate: Characteristic,
        operation: GattOperation,
        state: AcsState?,
    ): ProtectionStatus {
        // The extractor is chosen per characteristic, and the status is recomputed on every call
        // from the state passed in, which may be null when no ACS state is available.
        val extractor = getOpCodeExtractor(delegate.id)
        return state.protectionStatus(delegate.id, operation, extractor)
    }

    private suspend fun <T> FlowCollector<Result<T>>.emitDataOutFailure(cause: Throwable) {
        // ALS verification failures are emitted as a failed Result wrapping AcsSecurityException,
        // so collectors see them when getAcsDataOut calls getOrThrow. Any other cause goes to
        // emitFailure.
        if (cause is AcsCryptoException) {
            emit(Result.failure(AcsSecurityException("AcsDataOut message failed ALS verification.", cause)))
            return
        }
        emitFailure(DATA_OUT_TAG, cause)
    }

    private suspend fun encrypt(
        request: ProtectedResourceRequest,
        securityConfigurationId: InformationSecurityConfigurationId,
    ): UByteArray {
        // The request is serialized, its bytes encrypted, and the ciphertext wrapped with the
        // configuration id in a SecurePacket, whose serialized bytes are returned for
        // segmentation.
        val exchange = getEncryption()
        val encrypted = exchange.encrypt(serialize(request).uBytes)
        Log.d(
            DATA_IN_TAG,
            "sending handle=${request.protectedResourceHandle}, securityConfigurationId=$securityConfigurationId, " +
                "${exchange.describeSecureData(encrypted)}"
        )
        return serialize(SecurePacket(securityConfigurationId, encrypted)).uBytes
    }

    private fun getAcs(): Service {
        return rawGatt.get(
            AuthorizationControlService.uuid
        )
    }

    private fun getAcsDataIn(): Characteristic {
        return getAcs().get(
            AuthorizationControlService.acsDataIn.uuid
        )
    }

    /**
     * The first failed Result throws inside the collector, ending that collector's subscription.
     */
    private fun getAcsDataOut(): Flow<ProtectedResourceResponse> = acsDataOutRaw.map { it.getOrThrow() }

    private fun getAcsDataOutIndicate(): Characteristic {
        return getAcs().get(
            AuthorizationControlService.acsDataOutIndicate.uuid
        )
    }

    private fun getAcsDataOutIndicateCCCD(): Descriptor {
        return getAcsDataOutIndicate().get(
            DescriptorSpecification.CCCD
        )
    }

    private fun getAcsDataOutNotify(): Characteristic {
        return getAcs().get(
            AuthorizationControlService.acsDataOutNotify.uuid
        )
    }

    private fun getAcsDataOutNotifyCCCD(): Descriptor {
        return getAcsDataOutNotify().get(
            DescriptorSpecification.CCCD
        )
    }

    /**
     * Null both when there is no state and when the state Result holds a failure; callers treat
     * null as "no security established".
     */
    private fun getAcsState(): AcsState? = protocolOperations().acsState.value.getOrNull()

    private inline fun <reified T : Any> getConverterForClass(): DataConverter<T> =
        protocolOperations().getConverterForClass<T>(T::class)

    /**
     * Observes the ACS Control Point outside of ALS protection; its segmented notifications are
     * reassembled into complete messages.
     */
    private fun observeAcsControlPointUnprotected(characteristic: Characteristic): Flow<DataReader> =
        characteristic.observeChanges()
            .map { deserialize<Segment>(it) }
            .desegment()
            .map { DataReader(it) }

    /**
     * The Control Point's unprotected notifications are segmented and get reassembled; other
     * characteristics pass through raw. flatMapLatest cancels the previous inner flow whenever the
     * security flag changes, so the Data-Out subscription and the link-loss watcher exist only
     * while the flag is true. A false or null flag contributes nothing. Both paths are merged, so
     * values from either reach the collector.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeCharacteristic(characteristic: Characteristic): Flow<DataReader> {
        check(characteristic.properties.notifiable || characteristic.properties.indicatable) {
            "Must be either notifiable or indicatable."
        }
        val unprotectedPath = if (characteristic.isAcsControlPoint()) {
            observeAcsControlPointUnprotected(characteristic)
        } else {
            observeUnprotected(characteristic)
        }
        // Once security is established, protected notifications arrive through Data-Out.
        val protectedPath = flow { emitAll(protocolOperations().securityEstablished) }
            .flatMapLatest { securityEstablished ->
                if (securityEstablished == true) {
                    merge(observeProtected(characteristic), failOnAcsDataOutLinkLoss)
                } else {
                    emptyFlow()
                }
            }
        return merge(unprotectedPath, protectedPath)
    }

    /**
     * The status is recomputed for each response with a Read operation. A response passes only
     * when the characteristic is currently Protected and its resource handle equals the response's
     * handle. For example, with status Protected(handle H), a response for any other handle is
     * dropped.
     */
    private fun observeProtected(characteristic: Characteristic): Flow<DataReader> =
        trackingProtectedConsumer(getAcsDataOut())
            .filter { (handle, _) ->
                val status = determineProtectionStatus(characteristic, GattOperation.ClientToServer.Read, getAcsState())
                (status as? ProtectionStatus.Protected)?.resourceHandle == handle
            }
            .map { (_, data) -> DataReader(data) }

    private fun observeUnprotected(characteristic: Characteristic) = characteristic.observeChanges()

    /**
     * Once security is established, CCCD reads are answered from the referenced characteristic's
     * notifiable/indicatable flags instead of reading the descriptor.
     */
    private fun readDescriptorWithSecurityEstablished(delegate: Descriptor): DataReader {
        // single throws if no characteristic, or more than one, matches the descriptor's
        // characteristic id; this lookup runs before the CCCD check. The device is not read: the
        // value is built from the characteristic's notifiable and indicatable properties.
        val characteristic = rawGatt.services.flatMap { it.characteristics }
            .single { it.id == delegate.id.characteristicId }
        check(delegate.id.uuid == DescriptorSpecification.CCCD) {
            "Only Client Characteristic Configuration Descriptor (CCCD) reads are supported"
        }
        return DataReader(
            serialize(
                ClientCharacteristicConfigurationValue(
                    characteristic.properties.notifiable,
                    characteristic.properties.indicatable,
                )
            ).uBytes
        )
    }

    private suspend fun readDirect(characteristic: Characteristic, timeout: Long): DataReader =
        characteristic.read(timeout)

    /**
     * Sends an encrypted read request through Data-In and returns the matching response from
     * Data-Out.
     */
    private suspend fun readProtected(
        status: ProtectionStatus.Protected,
        acsDataOut: Flow<ProtectedResourceResponse>,
        timeout: Long,
    ): DataReader {
        // The lock covers encryption, the segmented write and the wait for the response. The next
        // protected request therefore waits until this one is answered or times out.
        return clientToServerMutex.withLock {
            val request = ProtectedResourceReadRequest(status.resourceHandle)
            val encrypted = encrypt(request, status.securityConfigurationId)
            val response = requestThroughAcsChannel(
                encrypted,
                status.attMtuSize,
                acsDataOut,
                status.resourceHandle,
                timeout,
            )
            DataReader(response)
        }
    }

    private fun recordRawChunk(source: AcsDataOutSource, dataOutSegment: Segment) {
        dataOutSourceTracker.onChunk(source, dataOutSegment.header.isLastSegment)
        Log.d(
            DATA_OUT_TAG,
            "chunk source=$source, rollingSegmentCounter=${dataOutSegment.header.rollingSegmentCounter}, " +
                "isFirstSegment=${dataOutSegment.header.isFirstSegment}, " +
                "isLastSegment=${dataOutSegment.header.isLastSegment}, " +
                "payloadLength=${dataOutSegment.payload.size}"
        )
    }

    /**
     * The collector runs in its own coroutine so it is subscribed before Data-In is written; the
     * shared stream has no replay, so a response emitted before subscription would be lost.
     * collectionStarted marks when that collector begins. The CCCD wait then covers the Data-Out
     * CCCD writes that a first subscriber triggers. The timeout is applied separately to the CCCD
     * wait, to each segment write and to the response wait. With timeout 5000, for example, the
     * call can take well over 5000 ms in total.
     */
    private suspend fun requestThroughAcsChannel(
        request: UByteArray,
        attMtuSize: AttMtuSize,
        acsDataOut: Flow<ProtectedResourceResponse>,
        expectedHandle: ResourceHandle,
        timeout: Long,
    ): UByteArray {
        val collectionStarted = CompletableDeferred<Unit>()
        // Start collecting the response before the request is written.
        val deferred = scope.async {
            trackingProtectedConsumer(acsDataOut)
                .onStart { collectionStarted.complete(Unit) }
                .first { (handle, _) -> handle == expectedHandle }
        }
        try {
            collectionStarted.await()
            awaitAllAcsCccdsEnabled(timeout)
            writeSegmented(getAcsDataIn(), request, attMtuSize, timeout)
            // first skips responses for other handles. If none with the expected handle arrives in
            // time, withTimeoutOrNull yields null and a GattAccessException is thrown.
            val (_, data) = withTimeoutOrNull(timeout) { deferred.await() }
                ?: throw GattAccessException("No protected response for resource handle $expectedHandle within $timeout ms")
            return data
        } finally {
            // Always cancelling the collector removes its subscription, so the shared stream can
            // stop and disable the Data-Out CCCDs when no one else listens.
            deferred.cancel()
        }
    }

    /**
     * onCompletion runs on normal end, failure and cancellation alike, so the count is decremented
     * for every collection that was counted.
     */
    private fun <T> trackingProtectedConsumer(emitter: Flow<T>): Flow<T> =
        emitter.onStart {
            protectedConsumerCount.update { it + 1 }
        }.onCompletion {
            protectedConsumerCount.update { it - 1 }
        }

    private fun updateAcsCccdState(delegate: Descriptor, dataWriter: DataWriter) {
        if (delegate.id.uuid == DescriptorSpecification.CCCD) {
            // The CCCD value destructures as (notifiable, indicatable).
            val (notifiable, indicatable) = deserialize<ClientCharacteristicConfigurationValue>(dataWriter.uBytes)
            val uuid = delegate.id.characteristicId.uuid
            acsCccdState.update {
                when (uuid) {
                    // Each ACS characteristic takes the bit it uses. A CCCD of any other
                    // characteristic leaves the state unchanged.
                    AuthorizationControlService.acsControlPoint.uuid -> it.copy(acsControlPoint = indicatable)
                    AuthorizationControlService.acsStatus.uuid -> it.copy(acsStatus = indicatable)
                    AuthorizationControlService.acsDataOutNotify.uuid -> it.copy(acsDataOutNotify = notifiable)
                    AuthorizationControlService.acsDataOutIndicate.uuid -> it.copy(acsDataOutIndicate = indicatable)
                    else -> it
                }
            }
        }
    }

    private suspend fun writeAcsControlPoint(
        characteristic: Characteristic,
        data: UByteArray,
        timeout: Long,
    ) {
        // Falls back to AttMtuSize.DEFAULT when there is no ACS state, for example before security
        // setup.
        val attMtuSize = getAcsState()
            ?.attMtuSize
            ?: AttMtuSize.DEFAULT

        writeSegmented(
            characteristic = characteristic,
            data = data,
            attMtuSize = attMtuSize,
            timeout = timeout,
        )
    }

    private suspend fun writeDirect(characteristic: Characteristic, data: UByteArray, timeout: Long) {
        // The bytes go out in a single write, without segmentation.
        val writer = DataWriter()
        writer.writeUBytes(data)
        characteristic.write(writer, timeout)
    }

    /**
     * Encrypts a write request and sends it segmented through Data-In once all ACS CCCDs are enabled.
     */
    private suspend fun writeProtected(
        status: ProtectionStatus.Protected,
        value: UByteArray,
        timeout: Long,
    ) {
        // The protected write itself gets no response; the Data-Out subscription exists only so
        // the CCCDs are enabled and all four can be awaited. Collected values are discarded.
        // Cancelling the subscription after the last segment may stop the shared stream and
        // disable the Data-Out CCCDs if no other collector remains.
        clientToServerMutex.withLock {
            val request = ProtectedResourceWriteRequest(status.resourceHandle, value)
            val encrypted = encrypt(request, status.securityConfigurationId)
            val collectionStarted = CompletableDeferred<Unit>()
            // Subscribing to the shared Data-Out stream enables its CCCDs for the duration of the write.
            val subscription = scope.async {
                trackingProtectedConsumer(getAcsDataOut())
                    .onStart { collectionStarted.complete(Unit) }
                    .collect()
            }
            try {
                collectionStarted.await()
                awaitAllAcsCccdsEnabled(timeout)
                writeSegmented(getAcsDataIn(), encrypted, status.attMtuSize, timeout)
            } finally {
                subscription.cancel()
            }
        }
    }

    private suspend fun writeSegmented(
        characteristic: Characteristic,
        data: UByteArray,
        attMtuSize: AttMtuSize,
        timeout: Long,
    ) {
        // Segments are written in order, each with its own timeout. A failing segment throws and
        // the remaining ones are not written.
        data.segment(attMtuSize.size).forEach { segment ->
            characteristic.write(serialize(segment), timeout)
        }
    }

    /**
     * Waits until all four ACS CCCDs are enabled.
     *
     * @throws GattAccessException If [timeout] elapses first.
     * @throws UnexpectedDisconnectException If the link drops while waiting.
     */
    internal suspend fun awaitAllAcsCccdsEnabled(timeout: Long) {
        val enabled: Boolean? = withTimeoutOrNull(timeout) {
            // A Disconnected link maps to false and is checked before the CCCD flags, so it wins
            // even if all four are enabled. Other combinations map to null and are skipped until
            // one of the two flows changes.
            combine(acsCccdState, rawGatt.state) { cccdState, connectivity ->
                when {
                    connectivity == GattAccess.State.Disconnected -> false
                    cccdState.allEnabled -> true
                    else -> null
                }
            }.filterNotNull().first()
        }
        // A null result means the timeout elapsed, as opposed to a false result, which means the
        // link dropped.
        if (enabled == null) {
            throw GattAccessException("ACS CCCDs not enabled within $timeout ms")
        }
        if (!enabled) {
            throw UnexpectedDisconnectException("Link lost while waiting for the ACS CCCDs to be enabled.")
        }
    }

    internal inline fun <reified T : Any> deserialize(dataReader: DataReader): T =
        protocolOperations().getConverterForClass<T>(T::class).toValue(dataReader)

    internal inline fun <reified T : Any> deserialize(value: UByteArray): T =
        deserialize(DataReader(value))

    internal inline fun <reified T : Any> serialize(value: T): DataWriter =
        DataWriter().also {
            // The converter writes the value's GATT encoding into a fresh DataWriter, which is
            // returned.
            protocolOperations().getConverterForClass<T>(T::class).toGattData(it, value)
        }

    override fun onCharacteristicObserved(delegate: Characteristic): Flow<DataReader> {
        // Data-Out is consumed only by the internal shared stream; outside observers are rejected.
        if (delegate.isAcsDataOut()) {
            throw GattAccessException("Accessing Data-Out is not permitted from the outside")
        }
        return observeCharacteristic(delegate)
    }

    override suspend fun onCharacteristicRead(
        characteristic: Characteristic,
        timeout: Long,
    ): DataReader {
        // The Read status decides the path: Protected reads go through Data-In and Data-Out, and
        // NotProtected reads the characteristic directly.
        val status = determineProtectionStatus(characteristic, GattOperation.ClientToServer.Read, getAcsState())
        return when (status) {
            is ProtectionStatus.Protected -> readProtected(
                status = status,
                acsDataOut = getAcsDataOut(),
                timeout = timeout,
            )

            ProtectionStatus.NotProtected -> readDirect(characteristic, timeout)
        }
    }

    override suspend fun onCharacteristicWrite(
        characteristic: Characteristic,
        writer: DataWriter,
        timeout: Long,
    ) {
        val bytes = writer.uBytes
        // The status uses a Write operation carrying the payload, so the extractor can read the op
        // code from the bytes and protection can vary per written value.
        val status = determineProtectionStatus(
            delegate = characteristic,
            operation = GattOperation.ClientToServer.Write(bytes),
            state = getAcsState(),
        )

        when (status) {
            is ProtectionStatus.Protected -> writeProtected(
                status = status,
                value = bytes,
                timeout = timeout,
            )

            ProtectionStatus.NotProtected -> {
                // Unprotected Control Point writes are still segmented using the MTU from the ACS
                // state; all other unprotected writes go out in a single direct write.
                if (characteristic.isAcsControlPoint()) {
                    writeAcsControlPoint(
                        characteristic = characteristic,
                        data = bytes,
                        timeout = timeout,
                    )
                } else {
                    writeDirect(characteristic, bytes, timeout)
                }
            }
        }
    }

    override suspend fun onDescriptorRead(descriptor: Descriptor): DataReader {
        // ACS descriptors are always read directly.
        if (descriptor.isAcsDescriptor()) {
            return descriptor.read()
        }
        // For non-ACS descriptors, once security is established the reply is built from the
        // characteristic's properties; without state, or before security is established, the
        // descriptor is read from the device.
        val acsState = getAcsState()
        return if (acsState != null && acsState.securityEstablished) {
            readDescriptorWithSecurityEstablished(descriptor)
        } else {
            descriptor.read()
        }
    }

    override suspend fun onDescriptorWrite(descriptor: Descriptor, writer: DataWriter) {
        // The device write happens first, so if it throws, acsCccdState is left unchanged.
        if (descriptor.isAcsDescriptor()) {
            descriptor.write(writer)
            updateAcsCccdState(descriptor, writer)
            return
        }
        // After security is established, descriptor writes of other characteristics are dropped.
        val acsState = getAcsState()
        if (acsState != null && acsState.securityEstablished) {
            // Returns without error, so the caller sees success although nothing was written.
            return
        }
        descriptor.write(writer)
    }

    /**
     * Observation of a whole service is passed to the service unchanged, with no protected path.
     */
    override fun onServiceObserveChanges(
        delegate: Service,
        characteristics: Set<Characteristic>,
    ) = delegate.observeChanges(characteristics)

    companion object {
        // Bounds the two Data-Out CCCD disable writes run during teardown.
        private const val CCCD_TEARDOWN_TIMEOUT_MILLIS = 32_000L

        private const val DATA_IN_TAG = "AcsDataIn"
        private const val DATA_OUT_TAG = "AcsDataOut"
    }
}
