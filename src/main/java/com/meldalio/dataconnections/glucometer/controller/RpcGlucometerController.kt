/*
 * Runs one connection session with an RPC-capable glucose meter, on top of the shared base
 * controller. It declares three required protocols: device information, glucose and RPC
 * fragmentation. It layers an RPC protocol over the fragmentation one. run then performs four
 * actions in a fixed sequence, and all of them share the base class's actionData. Serial-number
 * and model checks bracket the measurement import, and the RPC device operations come last.
 */
package com.meldalio.dataconnections.glucometer.controller

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.rpc.fragmentation.CommandFragmenter
import com.meldalio.bluecandy.rpc.fragmentation.CommandReassembler
import com.meldalio.bluecandy.rpc.fragmentation.RpcFragmentationProtocol
import com.meldalio.bluecandy.rpc.protocol.RpcCommandDataConverter
import com.meldalio.bluecandy.rpc.protocol.RpcProtocolImpl
import com.meldalio.bluecandy.service.deviceinfo.DeviceInformationProtocol
import com.meldalio.bluecandy.service.glucose.GlucoseProtocol
import com.meldalio.dataconnections.glucometer.GlucoseReadingExtractor
import com.meldalio.dataconnections.glucometer.SerialSanitizer
import com.meldalio.dataconnections.glucometer.connection.GlucoseReadingCollector
import com.meldalio.dataconnections.glucometer.connection.serialNumberUpdateHandler.GlucometerSerialNumberUpdateHandler
import com.meldalio.dataconnections.glucometer.controller.actions.ExecuteRpcOperationsControllerAction
import com.meldalio.dataconnections.glucometer.controller.actions.ImportMeasurementsControllerAction
import com.meldalio.dataconnections.glucometer.controller.actions.VerifyModelControllerAction
import com.meldalio.dataconnections.glucometer.controller.actions.VerifySerialNumberControllerAction
import com.meldalio.logbook.common.devicestore.api.trait.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandConverterFactory
import com.meldalio.logbook.common.rpc.api.communication.Authenticator
import com.meldalio.logbook.common.rpc.api.communication.RpcProtocol
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperationHolder
import com.meldalio.logbook.common.rpc.api.key.KeyChallengeSigner
import com.meldalio.logbook.common.rpc.api.key.KeyHolder
import com.meldalio.logbook.common.rpc.api.utils.RPCStatus

/**
 * Plain constructor parameters go straight to the base class, which exposes them to run, while
 * only the RPC-specific key, authentication, operation and status objects are stored here. The
 * fragmenter, reassembler and converters are used only to build the protocols below.
 */
class RpcGlucometerController(
    glucoseReadingCollector: GlucoseReadingCollector,
    serialNumberUpdateHandler: GlucometerSerialNumberUpdateHandler,
    glucoseReadingExtractor: GlucoseReadingExtractor,
    serialSanitizer: SerialSanitizer,
    importCommandFactory: ImportCommandFactory,
    bloodGlucoseMeterDevice: BloodGlucoseMeterDevice,
    disconnectBehavior: DisconnectBehavior,
    supportsLiveMeasurement: Boolean,
    commandFragmenter: CommandFragmenter,
    commandReassembler: CommandReassembler,
    commandDataConverter: RpcCommandDataConverter,
    commandConverterFactory: RpcCommandConverterFactory,
    dispatcherProvider: DispatcherProvider,
    private val keyChallengeSigner: KeyChallengeSigner,
    private val authenticator: Authenticator,
    private val deviceOperationHolder: DeviceOperationHolder,
    private val keyHolder: KeyHolder,
    private val rpcStatus: RPCStatus,
) : BaseGlucometerController(
    glucoseReadingCollector = glucoseReadingCollector,
    serialNumberUpdateHandler = serialNumberUpdateHandler,
    glucoseReadingExtractor = glucoseReadingExtractor,
    serialSanitizer = serialSanitizer,
    importCommandFactory = importCommandFactory,
    bloodGlucoseMeterDevice = bloodGlucoseMeterDevice,
    disconnectBehavior = disconnectBehavior,
    supportsLiveMeasurement = supportsLiveMeasurement,
    dispatcherProvider = dispatcherProvider,
) {
    /**
     * Registered through the base class's requiredProtocol delegate. run hands the same instance
     * to both the serial-number check and the model check.
     */
    private val deviceInformation: DeviceInformationProtocol by requiredProtocol(DeviceInformationProtocol())

    private val glucoseProtocol: GlucoseProtocol by requiredProtocol(GlucoseProtocol())

    /**
     * Built from the injected fragmenter and reassembler. This is the transport that rpcProtocol
     * below sends its commands over.
     */
    private val rpcFragmentationProtocol: RpcFragmentationProtocol by requiredProtocol(
        RpcFragmentationProtocol(commandFragmenter, commandReassembler)
    )

    /**
     * Unlike the delegated properties above, this one is created eagerly during construction, and
     * its initializer reads rpcFragmentationProtocol. That only works because that delegated
     * property is declared earlier, since Kotlin runs property initializers in declaration order.
     * Moving this line above it would read a delegate that has not been set up yet.
     */
    private val rpcProtocol: RpcProtocol = RpcProtocolImpl(
        rpcFragmentationProtocol,
        commandDataConverter,
        commandConverterFactory,
    )

    /**
     * The actions run one after another, each finishing its suspend run before the next is built.
     * An exception from any action propagates out of run and skips every later action. For
     * example, a failure in the serial check means no import, model check or RPC operations take
     * place.
     */
    override suspend fun run() {
        // Runs first, so the meter's reported serial is checked against the stored device before
        // any readings are imported.
        VerifySerialNumberControllerAction(
            deviceInformation = deviceInformation,
            serialSanitizer = serialSanitizer,
            serialNumberUpdateHandler = serialNumberUpdateHandler,
            bloodGlucoseMeterDevice = bloodGlucoseMeterDevice,
            actionData = actionData,
        ).run()

        // Imports readings through the glucose protocol into the per-device collector. Live
        // measurement handling follows the supportsLiveMeasurement flag passed in by the factory.
        ImportMeasurementsControllerAction(
            glucoseProtocol = glucoseProtocol,
            glucoseReadingExtractor = glucoseReadingExtractor,
            glucoseReadingCollector = glucoseReadingCollector,
            importCommandFactory = importCommandFactory,
            supportsLiveMeasurement = supportsLiveMeasurement,
            bloodGlucoseMeterDevice = bloodGlucoseMeterDevice,
            actionData = actionData,
        ).run()

        // Runs after the import, reusing the device-information protocol to check the meter's
        // model against the stored record.
        VerifyModelControllerAction(
            deviceInformation = deviceInformation,
            bloodGlucoseMeterDevice = bloodGlucoseMeterDevice,
            actionData = actionData,
        ).run()

        // Runs last, using the RPC protocol together with the key holder, challenge signer and
        // authenticator. It also takes the pending operations from deviceOperationHolder and
        // reports through rpcStatus.
        ExecuteRpcOperationsControllerAction(
            rpcProtocol = rpcProtocol,
            keyHolder = keyHolder,
            keyChallengeSigner = keyChallengeSigner,
            authenticator = authenticator,
            deviceOperationHolder = deviceOperationHolder,
            rpcStatus = rpcStatus,
            bloodGlucoseMeterDevice = bloodGlucoseMeterDevice,
            actionData = actionData,
        ).run()
    }
}
