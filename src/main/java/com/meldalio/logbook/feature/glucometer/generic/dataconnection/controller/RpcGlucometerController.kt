/*
 * Extends the default glucometer connection flow with an RPC stage. After the inherited run
 * completes, queued RPC operations run over a fragmentation protocol built from the injected
 * fragmenter and reassembler. The RPC action receives the inherited device trait, action data and
 * coroutine scope. Of the injected actions, only the RPC one is kept as a field here; the rest go
 * to the base class.
 */
package com.meldalio.logbook.feature.glucometer.generic.dataconnection.controller

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.rpc.fragmentation.CommandFragmenter
import com.meldalio.bluecandy.rpc.fragmentation.CommandReassembler
import com.meldalio.bluecandy.rpc.fragmentation.RpcFragmentationProtocol
import com.meldalio.logbook.common.glucometer.api.devicestore.BlueCandyManagedGlucometerTrait
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions.ExecuteRpcOperationsControllerAction
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions.ImportMeasurementsControllerAction
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions.VerifyModelControllerAction
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions.VerifySerialNumberControllerAction

internal class RpcGlucometerController(
    verifySerialNumberControllerAction: VerifySerialNumberControllerAction,
    importMeasurementsControllerAction: ImportMeasurementsControllerAction,
    verifyModelControllerAction: VerifyModelControllerAction,
    private val executeRpcOperationsControllerAction: ExecuteRpcOperationsControllerAction,
    bloodGlucoseMeterDevice: BlueCandyManagedGlucometerTrait,
    dispatcherProvider: DispatcherProvider,
    commandFragmenter: CommandFragmenter,
    commandReassembler: CommandReassembler
) : DefaultGlucometerController(
    verifySerialNumberControllerAction,
    importMeasurementsControllerAction,
    verifyModelControllerAction,
    bloodGlucoseMeterDevice,
    dispatcherProvider,
) {

    /**
     * Delegated property whose value comes through requiredProtocol, wrapping the single
     * RpcFragmentationProtocol built at construction from the fragmenter and reassembler.
     */
    private val rpcFragmentationProtocol by requiredProtocol(
        RpcFragmentationProtocol(
            commandFragmenter,
            commandReassembler,
        )
    )

    override suspend fun run() {
        // The base run goes first so that the actionData handed to the RPC action reflects
        // whatever the base flow produced. That action does nothing unless the data has
        // modelVerified set, and its returned data is discarded here.
        super.run()

        executeRpcOperationsControllerAction.run(
            protocol = rpcFragmentationProtocol,
            trait = blueCandyBgmDevice,
            data = actionData,
            scope = scope
        )
    }
}
