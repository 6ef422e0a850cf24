/*
 * Builds the controller for a Bluetooth device by finding its stored glucometer record by MAC
 * address, then choosing between RpcGlucometerController and the plain
 * DefaultGlucometerController. The factory holds every dependency both controllers need. The three
 * shared actions go to either controller, while the RPC action, fragmenter and reassembler go only
 * to RpcGlucometerController. Because create is declared to return DefaultGlucometerController,
 * RpcGlucometerController has to be a subtype of it.
 */
package com.meldalio.logbook.feature.glucometer.generic.dataconnection.controller

import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.bluecandy.api.BluetoothDeviceInfo
import com.meldalio.bluecandy.core.gatt.controller.DeviceControllerFactory
import com.meldalio.bluecandy.rpc.fragmentation.CommandFragmenter
import com.meldalio.bluecandy.rpc.fragmentation.CommandReassembler
import com.meldalio.logbook.common.device.api.trait.BluetoothTrait
import com.meldalio.logbook.common.device.api.trait.RpcTrait
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.extension.devicesBlocking
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeature
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.api.devicestore.BlueCandyManagedGlucometerTrait
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions.ExecuteRpcOperationsControllerAction
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions.ImportMeasurementsControllerAction
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions.VerifyModelControllerAction
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions.VerifySerialNumberControllerAction

class GlucometerControllerFactory(
    private val deviceStore: DeviceStore,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val verifySerialNumberControllerAction: VerifySerialNumberControllerAction,
    private val importMeasurementsControllerAction: ImportMeasurementsControllerAction,
    private val verifyModelControllerAction: VerifyModelControllerAction,
    private val executeRpcOperationsControllerAction: ExecuteRpcOperationsControllerAction,
    private val dispatcherProvider: DispatcherProvider,
    private val commandFragmenter: CommandFragmenter,
    private val commandReassembler: CommandReassembler,
) : DeviceControllerFactory {

    override fun create(
        deviceInfo: BluetoothDeviceInfo,
    ): DefaultGlucometerController {
        // single throws if no stored glucometer matches the address, or if more than one does, so
        // create fails instead of returning a controller for an unknown or ambiguous device.
        val device = deviceStore
            .devicesBlocking()
            .filterIsInstance<BlueCandyManagedGlucometerTrait>().single {
                // The BluetoothTrait check smart-casts the record so macAddress can be read;
                // glucometers without that trait never match.
                it is BluetoothTrait && it.macAddress == deviceInfo.address
            }

        // Both conditions must hold. An RpcTrait device with the feature turned off, or a non-RPC
        // device with it turned on, gets the default controller.
        return if (device is RpcTrait &&
            enabledFeatureProvider.isFeatureEnabled(EnabledFeature.ADDITIONAL_METER_CONFIG_USING_RPC)
        ) {
            RpcGlucometerController(
                verifySerialNumberControllerAction,
                importMeasurementsControllerAction,
                verifyModelControllerAction,
                executeRpcOperationsControllerAction,
                device,
                dispatcherProvider,
                commandFragmenter,
                commandReassembler,
            )
        } else {
            DefaultGlucometerController(
                verifySerialNumberControllerAction,
                importMeasurementsControllerAction,
                verifyModelControllerAction,
                device,
                dispatcherProvider,
            )
        }
    }
}
