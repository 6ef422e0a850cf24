/*
 * Decides whether a device model may be connected or disconnected by checking the devices already
 * held in the DeviceStore against a DeviceConnectionStrategy. Each check fetches the stored
 * devices afresh and compares their modelIdentifier with the requested model or models, and
 * nothing is cached between calls. The single-model overloads handle one model, while the list
 * overloads serve strategies that span several models.
 */
package com.meldalio.logbook.common.connectionflow.shared.device

import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategy
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.devicestore.api.DeviceStore

class DefaultDeviceConnectionStrategyResolver(
    private val deviceStore: DeviceStore
) : DeviceConnectionStrategyResolver {
    override suspend fun canConnect(
        model: DeviceModel,
        strategy: DeviceConnectionStrategy
    ): Boolean {
        // Wrapping the model in a one-element list lets the single-model strategies pass the size
        // check below.
        val deviceModels = listOf(model)
        return canConnect(deviceModels, strategy)
    }

    override suspend fun canConnect(
        models: List<DeviceModel>,
        strategy: DeviceConnectionStrategy
    ): Boolean = when (strategy) {
        DeviceConnectionStrategy.ONE_PER_TYPE -> {
            // The per-type and per-model strategies accept exactly one model, and any other list
            // size throws IllegalStateException.
            check(models.size == 1)
            val model = models.first()
            canConnectOneDevicePerType(model)
        }

        DeviceConnectionStrategy.ONE_PER_MODEL -> {
            check(models.size == 1)
            val model = models.first()
            canConnectOneDevicePerModel(model)
        }

        DeviceConnectionStrategy.ONE_OF_MODELS -> canConnectOneDeviceOfModels(models)
        // MULTIPLE never reads the store, so it allows a connection however many devices are
        // already stored.
        DeviceConnectionStrategy.MULTIPLE -> true
    }

    override suspend fun canDisconnect(model: DeviceModel): Boolean {
        val devices = deviceStore.devices()
        return devices.any { it.modelIdentifier == model }
    }

    override suspend fun canDisconnect(models: List<DeviceModel>): Boolean {
        val devices = deviceStore.devices()
        return devices.any { models.contains(it.modelIdentifier) }
    }

    private suspend fun canConnectOneDevicePerType(model: DeviceModel): Boolean {
        val devices = deviceStore.devices()
        return devices.none { it.modelIdentifier.type == model.type }
    }

    private suspend fun canConnectOneDevicePerModel(model: DeviceModel): Boolean {
        val devices = deviceStore.devices()
        return devices.none { it.modelIdentifier == model }
    }

    private suspend fun canConnectOneDeviceOfModels(models: List<DeviceModel>): Boolean {
        val devices = deviceStore.devices()
        return devices.none { it.modelIdentifier in models }
    }
}
