/*
 * Builds the screen resource bundles that the shared connection flow shows for the Accu-Chek Aviva
 * meter: scan, bonding, disconnect and device overview. Each public method creates a new bundle on
 * every call and needs no call order, since the class keeps no mutable state of its own. Text is
 * resolved through ResourceProvider, as plain strings or rendered markdown. The remaining injected
 * collaborators pass unchanged into the bundles, and the overview image follows the user's unit
 * preference as read at build time.
 */
package com.meldalio.logbook.feature.glucometer.accuchekaviva.connectionflow

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategy
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.BondingViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewBodyItem
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewImageType
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanMode
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanViewFlowRes
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.NoOrderUseCase
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.hasUserSetMgDlUnit
import com.meldalio.logbook.common.strings.R
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaFactory
import com.meldalio.logbook.feature.glucometer.accuchekaviva.R as AvivaR
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf

/**
 * Of the constructor dependencies, only resourceProvider and userPreferences are used here; the
 * rest are handed to the bundles built below.
 */
class AvivaConnectionFlowResourceProvider(
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DefaultDeviceNameResolver,
    private val storeAccuChekAvivaUseCase: AccuChekAvivaFactory,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
    private val errorResourceIdProvider: ErrorResourceIdProvider,
) {

    /**
     * The title and the found-devices title each put the resolved meter name into a format string.
     * The bundle also carries the scanner key AVIVA_FACTORY_ID.
     */
    fun createScanFlowRes(): ScanViewFlowRes {
        return ScanViewFlowRes(
            title = getString(
                R.string.connectDevice,
                R.string.simplified_settings_meter_aviva
            ),
            instructions = createScanInstructionsList(),
            scanningDevicesTitle = getString(
                R.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices
            ),
            foundDevicesTitle = getString(
                R.string.selectYourDevice,
                R.string.simplified_settings_meter_aviva
            ),
            deviceIcon = com.meldalio.logbook.feature.glucometer.accuchekaviva.R.drawable.ic_akku_chek_aviva_outline,
            scannerFactoryId = AVIVA_FACTORY_ID,
            scanMode = ScanMode.CONTINUOUS,
        )
    }

    /**
     * The instruction and hint are rendered markdown. storeAccuChekAvivaUseCase goes to the
     * bonding screen as its deviceFactory.
     */
    fun createBondingFlowRes(): BondingViewFlowRes {
        return BondingViewFlowRes(
            image = AvivaR.drawable.device_aviva_pin,
            title = getString(R.string.connections_bluetooth_pairing_bonding_headline),
            instruction = getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_pin),
            hint = getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_hint),
            spinnerText = getString(R.string.connections_bluetooth_spinner),
            buttonText = getString(R.string.connections_bluetooth_pairing_bonding_enter_pin_action_title),
            deviceFactory = storeAccuChekAvivaUseCase,
            errorResourceIdProvider = errorResourceIdProvider,
        )
    }

    /**
     * Holds separate prompt headers for one device versus several. Devices are matched by
     * AccuChekAvivaDeviceModel, and removal goes through the Bluetooth remover.
     */
    fun createDisconnectDeviceFlowRes(): DisconnectDeviceFlowRes {
        return DisconnectDeviceFlowRes(
            deviceIdentifier = AccuChekAvivaDeviceModel,
            singleDeviceDisconnectPrompt = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_header),
            multipleDeviceDisconnectPrompt = getString(R.string.connections_bluetooth_disconnect_prompt_header),
            confirm = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
            cancel = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
            deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
            deviceNameResolver = deviceNameResolver,
            deviceRemover = bluetoothDeviceRemover
        )
    }

    /**
     * The device image is chosen when this runs, so a later change of unit setting needs a
     * rebuild. The icon lambda ignores its Device and returns the same outline icon for every
     * device. Body items hold resource ids, not resolved strings; their format argument is also an
     * id.
     */
    fun createOverviewFlowRes(): DeviceOverviewFlowRes {
        return DeviceOverviewFlowRes(
            title = getString(R.string.simplified_settings_meter_aviva),
            deviceImageType = DeviceOverviewImageType.VERTICAL,
            deviceImage = getDeviceImage(),
            deviceIconResource = { _: Device -> AvivaR.drawable.ic_akku_chek_aviva_outline },
            communicationProtocolImage = com.meldalio.logbook.common.connectionflow.shared.device.R.drawable.ic_device_protocol_bluetooth,
            communicationProtocolName = getString(R.string.bluetoothWirelessTech),
            includesPro = true,
            deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
            deviceConnectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
            deviceNameResolver = deviceNameResolver,
            deviceModels = listOf(AccuChekAvivaDeviceModel),
            orderUseCase = NoOrderUseCase,
            timeFormatterPrefix = getString(R.string.last_imported),
            notSyncedData = getString(R.string.st_import),
            bodyItems = listOf(
                DeviceOverviewBodyItem.DescriptionTitle(
                    text = R.string.howDeviceWork,
                    textFormatArgs = listOf(R.string.simplified_settings_meter_aviva),
                ),
                DeviceOverviewBodyItem.DescriptionText(text = R.string.hardwareMeterAccuChekDetailDescriptionAvivaConnect),
                DeviceOverviewBodyItem.DescriptionTitle(text = R.string.informationImported),
                DeviceOverviewBodyItem.DescriptionText(text = R.string.bloodSugarValues),
            )
        )
    }

    /**
     * Builds a numbered list of the three on-screen pairing steps, in order, each rendered from
     * markdown. The leading true is passed straight to numberedBulletInstructionsOf.
     */
    private fun createScanInstructionsList(): InstructionList {
        return numberedBulletInstructionsOf(
            true,
            getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_onscreen_step_1),
            getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_onscreen_step_2),
            getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_onscreen_step_3),
        )
    }

    /**
     * An mg/dL preference selects the mg/dL meter picture. In every other case, including an unset
     * preference, the mmol picture is used.
     */
    private fun getDeviceImage(): Int {
        val meterDeviceImage = if (userPreferences.hasUserSetMgDlUnit()) {
            AvivaR.drawable.device_aviva_mgdl
        } else {
            AvivaR.drawable.device_aviva_mmol
        }
        return meterDeviceImage
    }

    private fun getMarkdown(res: Int): CharSequence {
        return resourceProvider.getMarkdown(res)
    }

    /**
     * With a formatArg, that id is resolved to text first and then inserted into res. For example,
     * connectDevice with the meter-name id becomes the connect title with the meter's display name
     * filled in.
     */
    private fun getString(res: Int, formatArg: Int? = null): String {
        if (formatArg == null) {
            return resourceProvider.getString(res)
        }
        return resourceProvider.getString(res, resourceProvider.getString(formatArg))
    }

    companion object {
        /**
         * Names the scanner that the scan screen should use; createScanFlowRes passes it as
         * scannerFactoryId.
         */
        const val AVIVA_FACTORY_ID = "aviva_factory"
    }
}
