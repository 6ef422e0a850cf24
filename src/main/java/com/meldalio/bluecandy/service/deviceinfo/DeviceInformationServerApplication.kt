/*
 * Server-side counterpart that answers reads of device information characteristics with fixed
 * values from a Config. createFactory builds a SimpleServerApplicationFactory whose callback makes
 * one application per instanceId, all sharing the same Config and converter factory. In onSetup
 * the application walks its definition's characteristics and registers a read handler for each one
 * whose UUID matches a DeviceInformationService entry, casting it to the value type that entry
 * carries.
 */
package com.meldalio.bluecandy.service.deviceinfo

import com.meldalio.bluecandy.api.gatt.dataconverters.DataConverterFactory
import com.meldalio.bluecandy.api.gatt.server.ServerApplication
import com.meldalio.bluecandy.api.gatt.server.ServerApplicationFactory
import com.meldalio.bluecandy.api.gatt.server.SimpleServerApplicationFactory
import com.meldalio.bluecandy.api.gatt.specification.ReadableCharacteristicSpecification
import com.meldalio.bluecandy.api.gatt.specification.ServerDefinition
import com.meldalio.bluecandy.service.deviceinfo.pnpid.PnPId
import com.meldalio.bluecandy.service.deviceinfo.systemid.SystemId

/**
 * Generic over any ServerDefinition, though createFactory fixes it to
 * DeviceInformationServerDefinition; config is the only state this class adds to the base.
 */
class DeviceInformationServerApplication<TDefinition : ServerDefinition>(
    serverDefinition: TDefinition,
    instanceId: Int,
    dataConverterFactory: DataConverterFactory,
    private val config: Config,
) : ServerApplication<TDefinition>(
    serverDefinition,
    instanceId,
    dataConverterFactory) {

    /**
     * The casts are unchecked because the characteristics list does not carry the value type; the
     * matched UUID alone decides which type argument is assumed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSetup() {
        for (characteristic in definition.characteristics) {
            // A characteristic whose UUID matches no branch gets no read handler, since the when
            // has no else branch.
            when (characteristic.uuid) {
                DeviceInformationService.manufacturerName.uuid -> {
                    // Each branch pairs one UUID with the Config field of the same meaning; for
                    // example, a read of the manufacturer name characteristic is answered with
                    // config.manufacturerName.
                    onRead(
                        characteristic as ReadableCharacteristicSpecification<String>) { config.manufacturerName }
                }
                DeviceInformationService.modelNumber.uuid -> {
                    onRead(
                        characteristic as ReadableCharacteristicSpecification<String>) { config.modelNumber }
                }
                DeviceInformationService.serialNumber.uuid -> {
                    onRead(
                        characteristic as ReadableCharacteristicSpecification<String>) { config.serialNumber }
                }
                DeviceInformationService.hardwareRevision.uuid -> {
                    onRead(
                        characteristic as ReadableCharacteristicSpecification<String>) { config.hardwareRevision }
                }
                DeviceInformationService.firmwareRevision.uuid -> {
                    onRead(
                        characteristic as ReadableCharacteristicSpecification<String>) { config.firmwareRevision }
                }
                // SystemId and PnPId are the only non-String values, so these two casts use their
                // own types.
                DeviceInformationService.systemId.uuid -> {
                    onRead(
                        characteristic as ReadableCharacteristicSpecification<SystemId>) { config.systemId }
                }
                DeviceInformationService.softwareRevision.uuid -> {
                    onRead(
                        characteristic as ReadableCharacteristicSpecification<String>) { config.softwareRevision }
                }
                DeviceInformationService.pnpId.uuid -> {
                    onRead(
                        characteristic as ReadableCharacteristicSpecification<PnPId>) { config.pnpId }
                }
            }
        }
    }

    /**
     * Holds the values served to clients, one for each handled characteristic. All eight are
     * required constructor parameters, so a caller must supply every value even when the
     * definition lacks that characteristic.
     */
    data class Config(
        val manufacturerName: String,
        val modelNumber: String,
        val serialNumber: String,
        val hardwareRevision: String,
        val firmwareRevision: String,
        val systemId: SystemId,
        val softwareRevision: String,
        val pnpId: PnPId
    )

    companion object {
        /**
         * Every application the returned factory creates gets the same config and
         * dataConverterFactory and differs only in the instanceId passed to the callback.
         */
        fun createFactory(
            dataConverterFactory: DataConverterFactory,
            config: Config
        ): ServerApplicationFactory<DeviceInformationServerDefinition> {
            return SimpleServerApplicationFactory(
                DeviceInformationServerDefinition) { instanceId ->
                DeviceInformationServerApplication(
                    DeviceInformationServerDefinition,
                    instanceId,
                    dataConverterFactory,
                    config)
            }
        }
    }
}
