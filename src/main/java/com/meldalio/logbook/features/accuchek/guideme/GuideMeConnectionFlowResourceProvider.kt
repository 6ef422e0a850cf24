/*
 * Builds the Guide Me specific screen resources that GuideMeConnectionFlow registers: the device
 * overview, the disconnect prompt, the scan screen and the bonding screen. Each public create
 * method constructs a new resource object and reads its texts through the injected
 * ResourceProvider at call time. It passes the injected connection strategy resolver, name
 * resolver, store use case, device remover and error id provider through unchanged. The only
 * choice made here is the overview image, which follows the user's glucose unit preference as read
 * when createOverviewFlowRes runs.
 */
package com.meldalio.logbook.features.accuchek.guideme

import androidx.annotation.StringRes
import com.meldalio.android.extensions.hasUserSetMgDlUnit
import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategy
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.usecase.StoreGlucometerUseCase
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.BondingViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewImageType
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanMode
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanViewFlowRes
import com.meldalio.logbook.common.device.api.NoOrderUseCase
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMeDeviceModel
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import javax.inject.Inject

class GuideMeConnectionFlowResourceProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DeviceNameResolver,
    private val storeGlucometerUseCase: StoreGlucometerUseCase,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
    private val errorResourceIdProvider: ErrorResourceIdProvider,
) {

    /**
     * The first four arguments are positional: the PIN illustration, the headline, and two
     * markdown texts for the description and a scanning hint. passKeyVisible is false even though
     * a pinText label is still supplied. The screen id is GuideMeConnectionFlow.ID, not the
     * GUIDEME_FACTORY_ID that the scan screen uses.
     */
    fun createBondingFlowRes() = BondingViewFlowRes(
        R.drawable.device_accu_chek_guideme_pin,
        getString(R.string.connections_bluetooth_pairing_bonding_headline),
        getMarkdown(R.string.connections_bluetooth_pairing_bonding_description_accu_chek_guide_me),
        getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_hint),
        connectingText = getString(R.string.connections_bluetooth_spinner),
        pinText = getString(R.string.connections_bluetooth_pairing_bonding_enter_pin_action_title),
        passKeyVisible = false,
        screenId = GuideMeConnectionFlow.ID,
        storeDeviceUseCase = storeGlucometerUseCase,
        errorResourceIdProvider = errorResourceIdProvider,
    )

    /**
     * The title comes from the confirmation header string and the message from the prompt header
     * string. Removing the device is delegated to the injected DefaultBluetoothDeviceRemover,
     * along with the strategy and name resolvers.
     */
    fun createDisconnectDeviceFlowRes() = DisconnectDeviceFlowRes(
        deviceModel = AccuChekGuideMeDeviceModel,
        title = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_header),
        message = getString(R.string.connections_bluetooth_disconnect_prompt_header),
        confirmButton = getString(
            R.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta
        ),
        dismissButton = getString(
            R.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta
        ),
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceNameResolver = deviceNameResolver,
        deviceRemover = bluetoothDeviceRemover
    )

    /**
     * Declares ONE_PER_MODEL as the connection strategy, NoOrderUseCase for ordering and
     * otherDevicesSupported as true. mainImageId is an Int resolved once here, so the returned
     * object keeps the image chosen at this moment even if the unit preference changes later.
     */
    fun createOverviewFlowRes() = DeviceOverviewFlowRes(
        getString(R.string.hardware_integration_simplified_settings_devices_accu_chek_guideme),
        getMarkdown(R.string.hardwareMeterAccuChekDetailDescriptionGuideMe),
        imageType = DeviceOverviewImageType.VERTICAL,
        mainImageId = getDeviceImage(),
        mainImageWithoutBackgroundId = R.drawable.ic_accu_chek_guideme_outline,
        smallImageId = R.drawable.ic_device_protocol_bluetooth,
        smallImageContentDescription = getString(R.string.bluetoothWirelessTech),
        otherDevicesSupported = true,
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceConnectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
        deviceNameResolver = deviceNameResolver,
        deviceModel = AccuChekGuideMeDeviceModel,
        deviceOrderUseCase = NoOrderUseCase,
        lastImported = getString(R.string.last_imported),
        lastImportButtonLabel = getString(R.string.st_import),
        features = getString(R.string.connections_what_is_imported),
        bodyInstructions = getString(R.string.bloodSugarValues),
    )

    /**
     * Scanning runs in CONTINUOUS mode under the screen id GUIDEME_FACTORY_ID. It uses the same
     * outline drawable that the overview uses as its image without background.
     */
    fun createScanFlowRes() = ScanViewFlowRes(
        getString(R.string.connections_bluetooth_pairing_scanning_instructions_meter_header),
        createScanInstructionsList(),
        lookingForDevicesText = getString(
            R.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices
        ),
        availableDevicesText = getString(
            R.string.connections_bluetooth_pairing_flow_scanning_availble_devices
        ),
        deviceImage = R.drawable.ic_accu_chek_guideme_outline,
        screenId = GUIDEME_FACTORY_ID,
        scanMode = ScanMode.CONTINUOUS
    )

    /**
     * Builds two numbered steps, each rendered from markdown, with dividers between them.
     */
    private fun createScanInstructionsList() = numberedBulletInstructionsOf(
        showDividers = true,
        getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_guide_me_step_1),
        getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_guide_me_step_2)
    )

    private fun getDeviceImage(): Int {
        // A true result selects the mg/dL drawable. Any false result, whatever its cause, falls
        // back to the mmol variant.
        return if (userPreferences.hasUserSetMgDlUnit()) {
            R.drawable.device_accu_chek_guideme_mgdl
        } else {
            R.drawable.device_accu_chek_guideme_mmol
        }
    }

    /**
     * Texts passed through this wrapper keep their markdown formatting, whereas getString below
     * returns plain strings. Both delegate to the injected ResourceProvider.
     */
    private fun getMarkdown(@StringRes res: Int) = resourceProvider.getMarkdown(res)

    private fun getString(@StringRes res: Int) = resourceProvider.getString(res)

    companion object {
        // Used only as the screen id of the scan resource.
        const val GUIDEME_FACTORY_ID = "guideme_factory"
    }
}
