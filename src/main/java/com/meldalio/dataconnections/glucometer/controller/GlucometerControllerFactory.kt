/*
 * Builds the controller that talks to one Bluetooth glucose meter, picked by the meter's stored
 * record and a feature switch. create hands off to createGlucometerController. That method finds
 * the one stored blood glucose meter whose Bluetooth MAC address matches the connecting device. It
 * then builds either the RPC-capable controller or the default one. Both are fed the same shared
 * collaborators from the constructor, plus a GlucoseReadingCollector made fresh for that device.
 */
package com.meldalio.dataconnections.glucometer.controller

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.bluecandy.core.gatt.controller.DeviceControllerFactory
import com.meldalio.bluecandy.rpc.fragmentation.CommandFragmenter
import com.meldalio.bluecandy.rpc.fragmentation.CommandReassembler
import com.meldalio.bluecandy.rpc.protocol.RpcCommandDataConverter
import com.meldalio.dataconnections.glucometer.GlucoseReadingExtractor
import com.meldalio.dataconnections.glucometer.GlucoseReadingImporter
import com.meldalio.dataconnections.glucometer.SerialSanitizer
import com.meldalio.dataconnections.glucometer.connection.GlucoseReadingCollector
import com.meldalio.dataconnections.glucometer.connection.serialNumberUpdateHandler.GlucometerSerialNumberUpdateHandler
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.devicesBlocking
import com.meldalio.logbook.common.devicestore.api.trait.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.devicestore.api.trait.BluetoothTrait
import com.meldalio.logbook.common.devicestore.api.trait.RpcTrait
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandConverterFactory
import com.meldalio.logbook.common.rpc.api.communication.Authenticator
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperationHolder
import com.meldalio.logbook.common.rpc.api.key.KeyChallengeSigner
import com.meldalio.logbook.common.rpc.api.key.KeyHolder
import com.meldalio.logbook.common.rpc.api.utils.RPCStatus

/**
 * Holds every dependency either controller kind can need. Each create call reuses these instances,
 * apart from the per-device collector. Only the RPC branch uses the fragmentation, conversion,
 * key, authentication, operation and status dependencies.
 */
internal class GlucometerControllerFactory(
    private val deviceStore: DeviceStore,
    private val glucometerReadingImporter: GlucoseReadingImporter,
    private val glucoseReadingExtractor: GlucoseReadingExtractor,
    private val glucometerSerialNumberUpdateHandler: GlucometerSerialNumberUpdateHandler,
    private val serialSanitizer: SerialSanitizer,
    private val importCommandFactory: ImportCommandFactory,
    private val disconnectBehavior: DisconnectBehavior,
    private val dispatcherProvider: DispatcherProvider,
    private val supportsLiveMeasurement: Boolean,
    private val commandFragmenter: CommandFragmenter,
    private val commandReassembler: CommandReassembler,
    private val commandDataConverter: RpcCommandDataConverter,
    private val commandConverterFactory: RpcCommandConverterFactory,
    private val keyChallengeSigner: KeyChallengeSigner,
    private val authenticator: Authenticator,
    private val keyholder: KeyHolder,
    private val deviceOperationHolder: DeviceOperationHolder,
    private val rpcStatus: RPCStatus,
    private val enabledFeatureProvider: EnabledFeatureProvider,
) : DeviceControllerFactory {

    /**
     * The return type is the common base class, so callers do not know which subclass they got.
     * Both branches pass the same import, serial and disconnect settings, so the two kinds differ
     * only in their RPC extras.
     */
    private fun createGlucometerController(deviceInfo: BluetoothDeviceInfo): BaseGlucometerController {
        // Kotlin's single throws if no stored meter matches the address, or if two or more do.
        // Connecting a device with no stored record, or with a duplicated MAC address, therefore
        // fails here before any controller exists.
        val bloodGlucoseMeterDevice = deviceStore.devicesBlocking()
            .filterIsInstance<BloodGlucoseMeterDevice>()
            .single {
                // The is BluetoothTrait check comes before the macAddress read in the && chain, so
                // meters without a Bluetooth trait are skipped rather than read.
                val device = it
                device is BluetoothTrait && device.macAddress == deviceInfo.address
            }

        // Both conditions must hold. An RPC-capable meter with the feature turned off, or an
        // enabled feature with a non-RPC meter, both fall through to the default controller.
        return if (
            bloodGlucoseMeterDevice is RpcTrait &&
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ADDITIONAL_METER_CONFIG_USING_RPC)
        ) {
            // The stored record is passed on as-is, so the controller works against the same
            // device entry that was matched above. This branch wires in the fragmenter,
            // reassembler, converters and key and authentication helpers.
            RpcGlucometerController(
                glucoseReadingCollector = GlucoseReadingCollector(deviceInfo, glucometerReadingImporter),
                serialNumberUpdateHandler = glucometerSerialNumberUpdateHandler,
                glucoseReadingExtractor = glucoseReadingExtractor,
                serialSanitizer = serialSanitizer,
                importCommandFactory = importCommandFactory,
                bloodGlucoseMeterDevice = bloodGlucoseMeterDevice,
                disconnectBehavior = disconnectBehavior,
                supportsLiveMeasurement = supportsLiveMeasurement,
                commandFragmenter = commandFragmenter,
                commandReassembler = commandReassembler,
                commandDataConverter = commandDataConverter,
                commandConverterFactory = commandConverterFactory,
                dispatcherProvider = dispatcherProvider,
                keyChallengeSigner = keyChallengeSigner,
                authenticator = authenticator,
                keyHolder = keyholder,
                deviceOperationHolder = deviceOperationHolder,
                rpcStatus = rpcStatus,
            )
        } else {
            // A new collector is built for this device, just as in the RPC branch. Readings from
            // different connections are therefore never gathered into one collector.
            DefaultGlucometerController(
                glucoseReadingCollector = GlucoseReadingCollector(deviceInfo, glucometerReadingImporter),
                serialNumberUpdateHandler = glucometerSerialNumberUpdateHandler,
                glucoseReadingExtractor = glucoseReadingExtractor,
                serialSanitizer = serialSanitizer,
                importCommandFactory = importCommandFactory,
                bloodGlucoseMeterDevice = bloodGlucoseMeterDevice,
                disconnectBehavior = disconnectBehavior,
                supportsLiveMeasurement = supportsLiveMeasurement,
                dispatcherProvider = dispatcherProvider,
            )
        }
    }

    /**
     * Each call does a fresh device-store lookup and builds a new controller. Nothing is cached
     * between connections.
     */
    override fun create(deviceInfo: BluetoothDeviceInfo): BaseGlucometerController {
        return createGlucometerController(deviceInfo)
    }
}
