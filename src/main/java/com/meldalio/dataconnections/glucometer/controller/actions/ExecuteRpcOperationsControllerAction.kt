/*
 * Runs every scheduled RPC operation for one Bluetooth glucose meter, keyed by its MAC address,
 * and records the outcome in RPCStatus. Only when the model is verified, a key is provided and
 * operations are queued does it authenticate over the protocol, then drain the queue one operation
 * at a time. Other than cancellation, any failure is logged and recorded as a failed sync.
 * Otherwise the sync is recorded as successful, or as cancelled when the guard fails. The incoming
 * action data is returned unchanged in every branch.
 */
package com.meldalio.dataconnections.glucometer.controller.actions

import com.meldalio.dataconnections.glucometer.logControllerException
import com.meldalio.dataconnections.glucometer.setControllerStateInfo
import com.meldalio.logbook.common.devicestore.api.extension.bluetooth
import com.meldalio.logbook.common.devicestore.api.trait.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.rpc.api.communication.Authenticator
import com.meldalio.logbook.common.rpc.api.communication.RpcProtocol
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperationHolder
import com.meldalio.logbook.common.rpc.api.key.KeyChallengeSigner
import com.meldalio.logbook.common.rpc.api.key.KeyHolder
import com.meldalio.logbook.common.rpc.api.utils.RPCStatus
import kotlinx.coroutines.CancellationException

internal class ExecuteRpcOperationsControllerAction(
    private val rpcProtocol: RpcProtocol,
    private val keyHolder: KeyHolder,
    private val keyChallengeSigner: KeyChallengeSigner,
    private val authenticator: Authenticator,
    private val deviceOperationHolder: DeviceOperationHolder,
    private val rpcStatus: RPCStatus,
    private val bloodGlucoseMeterDevice: BloodGlucoseMeterDevice,
    private val actionData: GlucometerControllerActionData
) : GlucometerControllerAction {

    override suspend fun run(): GlucometerControllerActionData {
        setControllerStateInfo(javaClass.simpleName)
        val macAddress = bloodGlucoseMeterDevice.bluetooth().macAddress
        return when {
            actionData.modelVerified
                && keyHolder.isKeyProvided()
                && deviceOperationHolder.hasScheduled(macAddress) -> {
                // runCatching also catches CancellationException, so onFailure rethrows it to let
                // coroutine cancellation propagate instead of recording a failed sync.
                runCatching {
                    // Authentication happens once before any operation; if it throws, the loop is
                    // skipped and onFailure runs.
                    authenticator.auth(rpcProtocol, keyChallengeSigner)

                    while (deviceOperationHolder.hasScheduled(macAddress)) {
                        deviceOperationHolder.getNext(macAddress).run {
                            runOperation(rpcProtocol)
                            // Removal runs only after runOperation returns, so an operation that
                            // throws is not removed here.
                            deviceOperationHolder.remove(deviceIdentifier, code)
                        }
                    }
                }.fold(
                    onSuccess = { rpcStatus.recordSuccessfulSync() },
                    onFailure = { error ->
                        if (error is CancellationException) throw error
                        logControllerException(bloodGlucoseMeterDevice.modelIdentifier.id, error)
                        rpcStatus.recordFailedSync()
                    }
                )

                actionData
            }
            else -> {
                rpcStatus.recordCancelledSync()
                actionData
            }
        }
    }
}
