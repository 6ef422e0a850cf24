/*
 * Holds the dependencies that every glucometer controller factory shares, and pairs them with
 * meter-specific collaborators supplied per call. It is built by injection. Each call to
 * createFactory then returns a new GlucometerControllerFactory that gets the same injected
 * instances together with that call's serial handler, sanitizer, import command factory,
 * disconnect behavior and live-measurement flag. This lets one injected creator serve several
 * meter variants. The variants differ only in the arguments passed to createFactory.
 */
package com.meldalio.dataconnections.glucometer.objectgraph

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.rpc.fragmentation.CommandFragmenter
import com.meldalio.bluecandy.rpc.fragmentation.CommandReassembler
import com.meldalio.bluecandy.rpc.protocol.RpcCommandDataConverter
import com.meldalio.dataconnections.glucometer.GlucoseReadingExtractor
import com.meldalio.dataconnections.glucometer.GlucoseReadingImporter
import com.meldalio.dataconnections.glucometer.SerialSanitizer
import com.meldalio.dataconnections.glucometer.connection.serialNumberUpdateHandler.GlucometerSerialNumberUpdateHandler
import com.meldalio.dataconnections.glucometer.controller.DisconnectBehavior
import com.meldalio.dataconnections.glucometer.controller.GlucometerControllerFactory
import com.meldalio.dataconnections.glucometer.controller.ImportCommandFactory
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandConverterFactory
import com.meldalio.logbook.common.rpc.api.communication.Authenticator
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperationHolder
import com.meldalio.logbook.common.rpc.api.key.KeyChallengeSigner
import com.meldalio.logbook.common.rpc.api.key.KeyHolder
import com.meldalio.logbook.common.rpc.api.utils.RPCStatus
import javax.inject.Inject

/**
 * Every constructor parameter is forwarded unchanged into each factory this instance creates. A
 * dependency added to GlucometerControllerFactory must therefore arrive here as a field or as a
 * createFactory parameter.
 */
class GlucometerControllerFactoryCreator @Inject constructor(
    private val deviceStore: DeviceStore,
    private val glucometerReadingImporter: GlucoseReadingImporter,
    private val glucoseReadingExtractor: GlucoseReadingExtractor,
    private val commandFragmenter: CommandFragmenter,
    private val commandReassembler: CommandReassembler,
    private val commandDataConverter: RpcCommandDataConverter,
    private val commandConverterFactory: RpcCommandConverterFactory,
    private val keyChallengeSigner: KeyChallengeSigner,
    private val authenticator: Authenticator,
    private val keyholder: KeyHolder,
    private val dispatcherProvider: DispatcherProvider,
    private val deviceOperationHolder: DeviceOperationHolder,
    private val rpcStatus: RPCStatus,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) {

    /**
     * Being internal, this is callable only from within the same module. Every call builds a fresh
     * factory. The caller-supplied arguments are not stored, so two calls with different arguments
     * produce independent factories.
     */
    internal fun createFactory(
        glucometerSerialNumberUpdateHandler: GlucometerSerialNumberUpdateHandler,
        serialSanitizer: SerialSanitizer,
        importCommandFactory: ImportCommandFactory,
        disconnectBehavior: DisconnectBehavior,
        supportsLiveMeasurement: Boolean,
    ): GlucometerControllerFactory {
        // Arguments are passed by name, so their order here does not need to follow the
        // constructor's parameter order.
        return GlucometerControllerFactory(
            deviceStore = deviceStore,
            glucometerReadingImporter = glucometerReadingImporter,
            glucoseReadingExtractor = glucoseReadingExtractor,
            glucometerSerialNumberUpdateHandler = glucometerSerialNumberUpdateHandler,
            serialSanitizer = serialSanitizer,
            importCommandFactory = importCommandFactory,
            disconnectBehavior = disconnectBehavior,
            dispatcherProvider = dispatcherProvider,
            supportsLiveMeasurement = supportsLiveMeasurement,
            commandFragmenter = commandFragmenter,
            commandReassembler = commandReassembler,
            commandDataConverter = commandDataConverter,
            commandConverterFactory = commandConverterFactory,
            keyChallengeSigner = keyChallengeSigner,
            authenticator = authenticator,
            keyholder = keyholder,
            deviceOperationHolder = deviceOperationHolder,
            rpcStatus = rpcStatus,
            enabledFeatureProvider = enabledFeatureProvider
        )
    }
}
