/*
 * Turns the glucometer elements supplied by the factory into blood glucose meter entries of the
 * connection list. getServices keeps the compatible and enabled elements and passes them through
 * filterRpcMeters. It then maps each survivor to an item whose connected status, icon, colour and
 * description come from the element id, the stored devices and the Roche order state. Icon and
 * colour lookups match on the same id strings and fall back to generic resources. The device store
 * is read once for the RPC filter and again for each remaining element.
 */
package com.meldalio.logbook.dataconnections.providers

import com.meldalio.logbook.R
import com.meldalio.logbook.common.device.api.DeviceModel
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import com.meldalio.logbook.common.devicestore.api.trait.BloodGlucoseMeterDevice
import com.meldalio.logbook.common.devicestore.api.trait.RpcTrait
import com.meldalio.logbook.common.glucometer.GlucometerElement
import com.meldalio.logbook.common.glucometer.GlucometerElementFactory
import com.meldalio.logbook.common.glucometer.RocheOrderState
import com.meldalio.logbook.feature.connectionlist.ConnectionListItem
import com.meldalio.logbook.feature.connectionlist.ConnectionListItemGroup
import com.meldalio.logbook.feature.connectionlist.ConnectionStatus
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceDeviceModel
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumDeviceModel
import com.meldalio.resources.tools.ResourceProvider
import javax.inject.Inject

class GlucometerConnectedServiceProvider @Inject constructor(
    private val glucometerElementFactory: GlucometerElementFactory,
    private val deviceStore: DeviceStore,
    private val rocheOrderState: RocheOrderState,
    private val resourceProvider: ResourceProvider
) : DataConnectionProvider {

    /**
     * Filtering by compatibility and enablement happens before the RPC filter, so a hidden element
     * can never be the one kept as the paired RPC model.
     */
    override suspend fun getServices(): List<ConnectionListItem> {
        return glucometerElementFactory.glucometerElements
            .filter { it.isCompatible && it.isEnabled }
            .let { filterRpcMeters(it) }
            .map {
                ConnectionListItem(
                    titleId = it.modelResId,
                    title = resourceProvider.getString(it.modelResId),
                    description = getDescription(it),
                    connectionStatus = deviceStore.devices()
                        .any { device ->
                            device.modelIdentifier.id == it.id
                        }
                        .let(ConnectionStatus::from),
                    group = ConnectionListItemGroup.BG_METER,
                    iconResId = getIconResId(it),
                    confirmationMessageColorResId = getColorResId(it),
                    action = ConnectionListItem.Action.OpenConnectionFlow(it.id)
                )
            }
    }

    // When exactly one RPC blood glucose meter is paired, hide the other RPC meters.
    private suspend fun filterRpcMeters(glucometerElements: List<GlucometerElement>): List<GlucometerElement> {
        // Applying filterIsInstance twice keeps only devices that carry both RpcTrait and
        // BloodGlucoseMeterDevice.
        val paired = deviceStore.devices()
            .filterIsInstance<RpcTrait>()
            .filterIsInstance<BloodGlucoseMeterDevice>()
            .singleOrNull()
        return if (paired != null) {
            val rpcMeters = listOf<DeviceModel>(
                AccuChekInstantDeviceModel,
                ReliOnPlatinumDeviceModel,
                ExactaGlanceDeviceModel
            )
            // Keeps the paired model plus every element whose id matches none of the three RPC
            // models. For example, if the paired device's id is ReliOnPlatinumDeviceModel's id,
            // the elements matching the AccuChekInstant and ExactaGlance model ids are removed.
            glucometerElements.filter {
                it.id == paired.modelIdentifier.id ||
                    !rpcMeters.any { rpc -> rpc.id == it.id }
            }
        } else {
            glucometerElements
        }
    }

    /**
     * The three RPC meter ids share one colour. Any id not listed here gets R.color.mybrand.
     */
    private fun getColorResId(glucometer: GlucometerElement): Int = when (glucometer.id) {
        "AccuChekGuideMe" -> R.color.accu_chek_guideme
        "AscensiaContourNextOne" -> R.color.ascensia
        "AccuChekInstant", "ReliOnPlatinum", "ExactaGlance" -> R.color.accu_chek_instant
        "GL50evo" -> R.color.beurer
        "AccuChekPerforma" -> R.color.accu_chek_performa
        "AccuChekAviva" -> R.color.accu_chek_aviva
        "AccuChekGuide" -> R.color.accu_chek_guide
        "AccuChekMobile" -> R.color.accu_chek_mobile
        else -> R.color.mybrand
    }

    /**
     * Uses the same id list as getColorResId, so a meter id needs an entry in both to get its own
     * look. Unlisted ids get the generic meter icon.
     */
    private fun getIconResId(glucometer: GlucometerElement): Int = when (glucometer.id) {
        "AccuChekGuideMe" -> R.drawable.ic_accu_chek_guideme
        "AscensiaContourNextOne" -> R.drawable.ic_ascensia_contour
        "AccuChekInstant", "ReliOnPlatinum", "ExactaGlance" -> R.drawable.ic_accu_chek_instant
        "GL50evo" -> R.drawable.ic_beurer
        "AccuChekPerforma" -> R.drawable.ic_accu_chek_performa
        "AccuChekAviva" -> R.drawable.ic_accu_chek_aviva
        "AccuChekGuide" -> R.drawable.ic_accu_chek_guide
        "AccuChekMobile" -> R.drawable.ic_accu_chek_mobile
        else -> R.drawable.ic_connection_meter
    }

    /**
     * The order prompt shows only when the element is orderable for free, the user should receive
     * Roche ads and this device id has not been ordered yet. If any one of these fails, the
     * description is an empty string.
     */
    private fun getDescription(glucometer: GlucometerElement) =
        if (glucometer.isOrderForFree && rocheOrderState.shouldReceiveRocheAds && !rocheOrderState.isDeviceOrdered(
                glucometer.id
            )
        ) {
            resourceProvider.getString(R.string.hardwareButtonOrderNow)
        } else {
            ""
        }
}
