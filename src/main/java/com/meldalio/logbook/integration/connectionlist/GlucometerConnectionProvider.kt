/*
 * Builds the connection-list entries for blood glucose meters. getServices starts from every
 * supported meter model, drops models whose feature is disabled, narrows the RPC models against
 * the paired devices, and maps each remaining model to an item with a name, an icon, an optional
 * order prompt and a connection status. The device store is read once during RPC filtering and
 * again for each model when its status is computed. getDeviceName and getIconResId handle the same
 * nine models and throw for any other, so a newly supported meter model needs an entry in both.
 */
package com.meldalio.logbook.integration.connectionlist

import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.device.api.SupportedDevices
import com.meldalio.logbook.common.device.api.trait.RpcTrait
import com.meldalio.logbook.common.device.api.type.BloodGlucoseMeter
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider
import com.meldalio.logbook.common.glucometer.api.devicestore.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.glucometer.ordering.GlucometerOrderChecker
import com.meldalio.logbook.common.glucometer.ordering.RocheOrderState
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemGroup
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemState
import com.meldalio.logbook.feature.connectionlist.item.ConnectionListItemState.Action.OpenConnectionFlow
import com.meldalio.logbook.feature.connectionlist.item.ConnectionStatus
import com.meldalio.logbook.feature.connectionlist.provider.ConnectionListItemProvider
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMeDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel
import com.meldalio.logbook.feature.glucometer.ascensiacontour.ContourNextOneDeviceModel
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceDeviceModel
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumDeviceModel
import com.meldalio.resources.tools.ResourceProvider
import kotlin.math.absoluteValue
import com.meldalio.logbook.common.strings.R.string as CommonStrings

internal class GlucometerConnectionProvider(
    private val deviceStore: DeviceStore,
    private val rocheOrderState: RocheOrderState,
    private val resourceProvider: ResourceProvider,
    private val enabledFeatureProvider: EnabledFeatureProvider,
    private val glucometerOrderChecker: GlucometerOrderChecker,
    private val supportedDevices: SupportedDevices,
) : ConnectionListItemProvider {

    // When an RPC glucometer is paired, the other RPC meter models are hidden.
    private suspend fun List<DeviceModel>.filterRpcMeters(): List<DeviceModel> {
        // Only the first stored device that is both an RpcTrait and a BloodGlucoseMeterDevice is
        // used. If there is none, the receiver list is returned unchanged and every RPC model
        // stays visible.
        val glucometer = deviceStore.devices()
            .filterIsInstance<RpcTrait>()
            .filterIsInstance<BloodGlucoseMeterDevice>()
            .firstOrNull() ?: return this

        val rpcMeters = listOf(AccuChekInstantDeviceModel, ReliOnPlatinumDeviceModel, ExactaGlanceDeviceModel)

        return filter {
            // A model is kept if it is the paired meter's own model or is not one of the three RPC
            // models. Example: with an Instant paired, ReliOn Platinum and Exacta Glance are
            // dropped, while the Instant and non-RPC models such as Guide remain.
            it.id == glucometer.modelIdentifier.id || rpcMeters.none { rpcMeter ->
                rpcMeter.id == it.id
            }
        }
    }

    private fun getDescription(model: DeviceModel): String? {
        // All three conditions must hold for the order prompt: a free order is available for this
        // model, Roche ads are wanted, and this model has not been ordered yet. If any one fails,
        // the item has no description.
        return if (glucometerOrderChecker.isOrderForFreeAvailable(model) &&
            rocheOrderState.shouldReceiveRocheAds &&
            !rocheOrderState.isDeviceOrdered(deviceId = model.id)
        ) {
            resourceProvider.getString(CommonStrings.hardwareButtonOrderNow)
        } else {
            null
        }
    }

    private fun getDeviceName(model: DeviceModel): String {
        // Models are matched against the singleton model objects. Any unlisted model, even another
        // glucose meter, reaches error() and throws IllegalStateException, which aborts the whole
        // getServices call.
        return when (model) {
            AccuChekAvivaDeviceModel -> CommonStrings.simplified_settings_meter_aviva
            AccuChekPerformaDeviceModel -> CommonStrings.simplified_settings_meter_performa
            AccuChekGuideDeviceModel -> CommonStrings.simplified_settings_meter_guide
            AccuChekGuideMeDeviceModel -> CommonStrings.hardware_integration_simplified_settings_devices_accu_chek_guideme
            AccuChekInstantDeviceModel -> CommonStrings.hardware_integration_simplified_settings_devices_accu_chek_instant
            AccuChekMobileDeviceModel -> CommonStrings.hardware_integration_simplified_settings_devices_accu_chek_mobile
            ContourNextOneDeviceModel -> CommonStrings.ascensiaContourNextOne
            ReliOnPlatinumDeviceModel -> CommonStrings.reliOnPlatinum
            ExactaGlanceDeviceModel -> CommonStrings.exactaGlance
            else -> error("Expected a glucometer device model")
        }.let { resourceProvider.getString(stringResId = it) }
    }

    private fun getIconResId(model: DeviceModel): Int {
        // The Instant, ReliOn Platinum and Exacta Glance models share one drawable. This mapping
        // must cover the same models as getDeviceName, or getServices throws.
        return when (model) {
            AccuChekAvivaDeviceModel -> R.drawable.ic_device_accu_chek_aviva_connect
            AccuChekPerformaDeviceModel -> R.drawable.ic_device_accu_chek_performa_connect
            AccuChekGuideDeviceModel -> R.drawable.ic_device_accu_chek_guide
            AccuChekGuideMeDeviceModel -> R.drawable.ic_device_accu_chek_guide_me
            AccuChekInstantDeviceModel -> R.drawable.ic_device_accu_chek_instant_relion_exacta
            AccuChekMobileDeviceModel -> R.drawable.ic_device_accu_chek_mobile
            ContourNextOneDeviceModel -> R.drawable.ic_device_ascensia_contour_next_one
            ReliOnPlatinumDeviceModel -> R.drawable.ic_device_accu_chek_instant_relion_exacta
            ExactaGlanceDeviceModel -> R.drawable.ic_device_accu_chek_instant_relion_exacta
            else -> error("Expected a glucometer device model")
        }
    }

    override suspend fun getServices(): List<ConnectionListItemState> {
        // Items keep the order returned by allOf, and the feature filter runs before the RPC
        // filter. Each item id is the absolute hash of the model id. The status is connected when
        // any stored device, RPC or not, has the same model id, and the action opens the
        // connection flow for that model.
        return supportedDevices.allOf(BloodGlucoseMeter)
            .filter { enabledFeatureProvider.isFeatureEnabled(it.enabledFeature) }
            .filterRpcMeters()
            .map { model ->
                ConnectionListItemState(
                    id = model.id.hashCode().absoluteValue,
                    name = getDeviceName(model),
                    description = getDescription(model),
                    status = ConnectionStatus.from(deviceStore.devices().any { it.modelIdentifier.id == model.id }),
                    group = ConnectionListItemGroup.BG_METER,
                    icon = getIconResId(model),
                    action = OpenConnectionFlow(model.id),
                )
            }
    }
}
