/*
 * Routes each incoming control point command to a handler and sends the resulting responses back
 * through one path. Every command except Abort is handed to the arbiter with enqueue, and so is
 * handled by the arbiter rather than on the caller's path. Abort is handled directly: it calls
 * abortEnqueued on the arbiter, tears down any stored handshake and then answers. State lives in
 * the Memory value, which the callbacks load and persist. Each response passes through notifyCP,
 * which lets the callbacks turn it into an indication or drop the link.
 */
package com.meldalio.bluecandy.service.acs.server

import com.meldalio.bluecandy.service.acs.AuthorizationControlServerApplication
import com.meldalio.bluecandy.service.acs.controlpoint.AttMtuSize
import com.meldalio.bluecandy.service.acs.controlpoint.KeyId
import com.meldalio.bluecandy.service.acs.controlpoint.command.Command
import com.meldalio.bluecandy.service.acs.controlpoint.command.Request
import com.meldalio.bluecandy.service.acs.controlpoint.command.Response
import com.meldalio.bluecandy.service.acs.controlpoint.command.ResponseCode
import com.meldalio.bluecandy.service.acs.controlpoint.key.KeyExchangeResponseCode
import com.meldalio.bluecandy.service.acs.crypto.handshake.HdHandshakeStatus
import com.meldalio.bluecandy.service.acs.server.controlpoint.getCertificateNonce
import com.meldalio.bluecandy.service.acs.server.controlpoint.getCurrentKeyList
import com.meldalio.bluecandy.service.acs.server.controlpoint.getResourceHandleToUUIDMap
import com.meldalio.bluecandy.service.acs.server.controlpoint.getRestrictionMapIdList
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * Bundles the callbacks and lambdas through which command handling reaches stored memory, the ATT
 * MTU, the link and the security state. The scope is used only to build the arbiter.
 */
class ServerControlPointExtension(
    scope: CoroutineScope,
    internal val config: AuthorizationControlServerApplication.Config,
    internal val callbacks: AuthorizationControlServerApplication.Callbacks,
    private val controlPointScope: AuthorizationControlServerApplication.ControlPointScope,
    private val getMtu: () -> AttMtuSize,
    internal val securityEstablished: (BondState, EcdhKeyPair) -> Unit,
    private val disconnect: () -> Unit,
    internal val invalidateSecurity: suspend () -> Unit,
) {
    private val arbiter = AbortableArbiter(scope)

    /**
     * Each read calls getMemory and each assignment calls persistMemory, so a change is always a
     * read, copy and write. Only this class can assign it.
     */
    internal var memory: AuthorizationControlServerApplication.Memory
        get() = callbacks.getMemory()
        private set(value) = callbacks.persistMemory(value)

    /**
     * onCpResponse maps a command and response to an indication payload, and null means nothing is
     * indicated. A CancellationException is rethrown so coroutine cancellation still propagates.
     * Any other failure disconnects and returns without indicating anything.
     */
    internal suspend fun notifyCP(command: Command, response: Response) {
        val cpResponse = try {
            callbacks.onCpResponse(command, response)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            disconnect()
            return
        }
        cpResponse?.let { controlPointScope.indicate(it) }
    }

    /**
     * Forwards to the arbiter.
     */
    fun shutdown() {
        arbiter.shutdown()
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    suspend fun process(command: Command) {
        // GetAttMtu and GetACSFeature build their values inside the queued block, so they reflect
        // the time the request runs rather than when it arrived.
        when (command) {
            is Request.GetAllActiveDescriptors -> arbiter.enqueue { getAllActiveDescriptors(command) }
            is Request.GetRestrictionMapDescriptor -> arbiter.enqueue { getRestrictionMapDescriptor(command) }
            is Request.GetRestrictionMapIdList ->
                arbiter.enqueue { memory.getRestrictionMapIdList { notifyCP(command, it) } }
            is Request.GetResourceHandleToUUIDMap ->
                arbiter.enqueue { memory.getResourceHandleToUUIDMap { notifyCP(command, it) } }
            is Request.GetServiceAndCharacteristicUUIDsForCharacteristicResourceHandle ->
                arbiter.enqueue { getServiceAndCharacteristicUUIDsForCharacteristicResourceHandle(command) }
            is Request.GetInformationSecurityConfigurationDescriptor ->
                arbiter.enqueue { getInformationSecurityConfigurationDescriptor(command) }
            is Request.GetKeyDescriptor -> arbiter.enqueue { getKeyDescriptor(command) }
            is Request.GetCurrentKeyList ->
                arbiter.enqueue { memory.getCurrentKeyList { notifyCP(command, it) } }
            is Request.StartKeyExchange -> arbiter.enqueue { startKeyExchange(command) }
            is Request.InvalidateAllEstablishedSecurity -> arbiter.enqueue { invalidateAllEstablishedSecurity(command) }
            is Request.Abort -> {
                arbiter.abortEnqueued()
                // The handshake is read once into a local, because every access to memory fetches
                // it again from the callbacks.
                val handshake = memory.hdHandshake
                // A key exchange still in progress is reported as failed once the abort is acknowledged.
                val failedKeyId = handshake?.takeIf { it.status == HdHandshakeStatus.STARTED }?.acpKeyId

                // The ALS data is deleted using the alsDataExchangeId from memory before memory is
                // replaced. After that, the handshake is cleared and alsStackProgress is reset to
                // false.
                if (handshake != null) {
                    handshake.destroy()
                    memory.alsDataExchangeStore.delete(memory.alsDataExchangeId)
                    memory = memory.copy(
                        hdHandshake = null,
                        alsStackProgress = false,
                    )
                }

                // The success acknowledgement is sent even when there was no handshake to tear
                // down.
                Response.GenericResponse(command.opCode, ResponseCode.SUCCESS)
                    .also { notifyCP(command, it) }

                // The key id was captured before destroy. A STARTED handshake therefore yields two
                // indications in order, SUCCESS for the abort and then KEY_EXCHANGE_FAILED for
                // that key. Both carry the Abort command.
                if (failedKeyId != null) {
                    Response.KeyExchangeResponse(
                        KeyId(failedKeyId),
                        KeyExchangeResponseCode.KEY_EXCHANGE_FAILED,
                    ).also { notifyCP(command, it) }
                }
            }
            is Request.GetACSFeature ->
                arbiter.enqueue { notifyCP(command, Response.ACSFeatureResponse(config.acsFeature)) }
            is Request.KeyExchangeECDH -> arbiter.enqueue { keyExchangeECDH(command) }
            is Request.KeyExchangeECDHConfirmationCode -> arbiter.enqueue { keyExchangeECDHConfirmationCode(command) }
            is Request.KeyExchangeECDHConfirmationRandomNumber ->
                arbiter.enqueue { keyExchangeECDHConfirmationRandomNumber(command) }
            is Request.KeyExchangeKDF -> arbiter.enqueue { keyExchangeKDF(command) }
            is Request.SetACClientNonceFixed -> arbiter.enqueue { setACClientNonceFixed(command) }
            is Request.GetAttMtu ->
                arbiter.enqueue { notifyCP(command, Response.AttMtuResponse(getMtu())) }
            is Request.GetCertificateNonce ->
                arbiter.enqueue { memory.getCertificateNonce { notifyCP(command, it) } }
            else -> arbiter.enqueue {
                // Unknown commands are still queued, and they are answered with their own opcode
                // and OPCODE_NOT_SUPPORTED.
                notifyCP(
                    command,
                    Response.GenericResponse(
                        command.opCode,
                        ResponseCode.OPCODE_NOT_SUPPORTED,
                    ),
                )
            }
        }
    }

    companion object {
        /**
         * Tag for handshake log lines.
         */
        internal const val HANDSHAKE_LOG_TAG = "AcsHandshake"
    }
}
