/*
 * Runs the RPC operations scheduled for a glucometer, identified by its Bluetooth MAC address,
 * over an RPC protocol layered on the fragmentation protocol. The work happens only when the model
 * was verified, a key is provided and operations are scheduled; otherwise a cancelled sync is
 * recorded. Authentication comes first, then the queue is drained, and the outcome is recorded as
 * a successful or failed sync. The incoming data is returned unchanged on every path that returns.
 */
package com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions

import com.meldalio.bluecandy.api.gatt.protocol.Protocol
import com.meldalio.bluecandy.rpc.fragmentation.RpcFragmentationProtocol
import com.meldalio.bluecandy.rpc.protocol.RpcCommandDataConverter
import com.meldalio.bluecandy.rpc.protocol.RpcProtocolImpl
import com.meldalio.logbook.common.device.tracking.logControllerException
import com.meldalio.logbook.common.device.tracking.setControllerStateInfo
import com.meldalio.logbook.common.devicestore.api.extension.bluetooth
import com.meldalio.logbook.common.devicestore.api.extension.device
import com.meldalio.logbook.common.glucometer.api.devicestore.BlueCandyManagedGlucometerTrait
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandConverterFactory
import com.meldalio.logbook.common.rpc.api.communication.Authenticator
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperationHolder
import com.meldalio.logbook.common.rpc.api.key.KeyChallengeSigner
import com.meldalio.logbook.common.rpc.api.key.KeyHolder
import com.meldalio.logbook.common.rpc.api.utils.RPCStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class ExecuteRpcOperationsControllerAction(
    private val commandDataConverter: RpcCommandDataConverter,
    private val commandConverterFactory: RpcCommandConverterFactory,
    private val keyHolder: KeyHolder,
    private val keyChallengeSigner: KeyChallengeSigner,
    private val authenticator: Authenticator,
    private val deviceOperationHolder: DeviceOperationHolder,
    private val rpcStatus: RPCStatus,
) : GlucometerControllerAction {

    override suspend fun <TDefinition, TProtocol : Protocol<TDefinition>> run(
        protocol: TProtocol,
        trait: BlueCandyManagedGlucometerTrait,
        data: GlucometerControllerActionData,
        scope: CoroutineScope
    ): GlucometerControllerActionData {
        setControllerStateInfo("ExecuteRpcOperationsControllerAction")

        // The caller must pass an RpcFragmentationProtocol. This cast sits outside the try, so a
        // mismatch throws to the caller instead of being recorded as a failed sync.
        val rpcFragmentationProtocol = protocol as RpcFragmentationProtocol

        val rpcProtocolImpl = RpcProtocolImpl(
            fragmentationProtocol = rpcFragmentationProtocol,
            commandDataConverter = commandDataConverter,
            commandConverterFactory = commandConverterFactory,
        )

        val macAddress = trait.bluetooth().macAddress

        // All three conditions must hold. For example, a verified model with a key but nothing
        // scheduled for this MAC records a cancelled sync.
        val shouldExecuteOperations = data.modelVerified && keyHolder.isKeyProvided() &&
            deviceOperationHolder.hasScheduled(macAddress)

        if (!shouldExecuteOperations) {
            rpcStatus.recordCancelledSync()
            return data
        }

        try {
            // Authentication precedes any operation, and a failure here skips the loop and lands
            // in the Throwable branch.
            authenticator.auth(rpcProtocolImpl, keyChallengeSigner)
            while (deviceOperationHolder.hasScheduled(macAddress)) {
                val operation = deviceOperationHolder.getNext(macAddress)
                operation.runOperation(rpcProtocolImpl)
                // Removal happens only after the operation returns, so one that throws is not
                // removed here and ends the loop.
                deviceOperationHolder.remove(operation.deviceIdentifier, operation.code)
            }
        } catch (exception: CancellationException) {
            // Rethrown so that coroutine cancellation propagates, without recording any sync
            // status.
            throw exception
        } catch (exception: Throwable) {
            logControllerException(trait.device().modelIdentifier.id, exception)
            rpcStatus.recordFailedSync()
            return data
        }

        rpcStatus.recordSuccessfulSync()
        return data
    }
}
