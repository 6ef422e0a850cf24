/*
 * Builds the resource bundles that the shared Bluetooth connection flow screens use for the
 * Accu-Chek Performa meter: scanning, PIN bonding, disconnecting and the device overview. Each
 * create method resolves its texts through ResourceProvider at the moment it is called. It passes
 * the injected collaborators (factory, resolvers, remover, error provider) into the bundle
 * unchanged. The methods share no mutable state and can be called in any order. Only the overview
 * image depends on the user's unit preference.
 */
package com.meldalio.logbook.feature.glucometer.accuchekperforma.connectionflow

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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
import com.meldalio.logbook.common.device.api.NoOrderUseCase
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.hasUserSetMgDlUnit
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaFactory
import com.meldalio.logbook.feature.glucometer.accuchekperforma.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import com.meldalio.logbook.common.connectionflow.shared.device.R as ConnectionFlowDeviceR
import com.meldalio.logbook.common.strings.R as StringsR

class PerformaConnectionFlowResourceProvider(
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DefaultDeviceNameResolver,
    private val accuChekPerformaFactory: AccuChekPerformaFactory,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
    private val errorResourceIdProvider: ErrorResourceIdProvider,
) {

    /**
     * Titles are formatted with the Performa name resource, so connectDevice and selectYourDevice
     * receive the resolved device name as their argument. The scannerFactoryId ties this screen to
     * PERFORMA_FACTORY_ID, and CONTINUOUS scan mode is handed to the scanning screen as is.
     */
    fun createScanFlowRes(): ScanViewFlowRes = ScanViewFlowRes(
        title = getString(
            StringsR.string.connectDevice,
            StringsR.string.simplified_settings_meter_performa,
        ),
        instructions = createScanInstructionsList(),
        scanningDevicesTitle = getString(StringsR.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
        foundDevicesTitle = getString(StringsR.string.selectYourDevice, StringsR.string.simplified_settings_meter_performa),
        deviceIcon = R.drawable.ic_accu_chek_peforma_outline,
        scannerFactoryId = PERFORMA_FACTORY_ID,
        scanMode = ScanMode.CONTINUOUS,
    )

    /**
     * Only the texts are resolved here; the PIN picture, the factory and the error provider are
     * passed through unchanged for the bonding screen to use.
     */
    fun createBondingFlowRes(): BondingViewFlowRes = BondingViewFlowRes(
        image = R.drawable.device_accu_chek_peforma_pin,
        title = getString(StringsR.string.connections_bluetooth_pairing_bonding_headline),
        instruction = getMarkdown(StringsR.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_pin),
        hint = getMarkdown(StringsR.string.connections_bluetooth_pairing_scanning_instructions_hint),
        spinnerText = getString(StringsR.string.connections_bluetooth_spinner),
        buttonText = getString(StringsR.string.connections_bluetooth_pairing_bonding_enter_pin_action_title),
        deviceFactory = accuChekPerformaFactory,
        errorResourceIdProvider = errorResourceIdProvider,
    )

    /**
     * Two prompt headers are supplied, one for a single device and one for several; choosing
     * between them is left to the disconnect flow. Name resolution, connection strategy and
     * Bluetooth removal go to the injected collaborators.
     */
    fun createDisconnectDeviceFlowRes(): DisconnectDeviceFlowRes = DisconnectDeviceFlowRes(
        deviceIdentifier = AccuChekPerformaDeviceModel,
        singleDeviceDisconnectPrompt = getString(StringsR.string.connections_bluetooth_disconnect_prompt_confirmation_header),
        multipleDeviceDisconnectPrompt = getString(StringsR.string.connections_bluetooth_disconnect_prompt_header),
        confirm = getString(StringsR.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
        cancel = getString(StringsR.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceNameResolver = deviceNameResolver,
        deviceRemover = bluetoothDeviceRemover,
    )

    /**
     * The device image is picked once, when this method runs, so a later unit change shows up only
     * in a newly built bundle. The icon, by contrast, is given as a lambda that always returns the
     * same drawable. Body items carry raw resource ids, including the format argument of
     * howDeviceWork, so their text is not resolved in this class.
     */
    fun createOverviewFlowRes(): DeviceOverviewFlowRes = DeviceOverviewFlowRes(
        title = getString(StringsR.string.simplified_settings_meter_performa),
        deviceImageType = DeviceOverviewImageType.VERTICAL,
        deviceImage = getDeviceImage(),
        deviceIconResource = { R.drawable.ic_accu_chek_peforma_outline },
        communicationProtocolImage = ConnectionFlowDeviceR.drawable.ic_device_protocol_bluetooth,
        communicationProtocolName = getString(StringsR.string.bluetoothWirelessTech),
        includesPro = true,
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceConnectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
        deviceNameResolver = deviceNameResolver,
        deviceModels = listOf(AccuChekPerformaDeviceModel),
        orderUseCase = NoOrderUseCase,
        timeFormatterPrefix = getString(StringsR.string.last_imported),
        notSyncedData = getString(StringsR.string.st_import),
        bodyItems = listOf(
            DeviceOverviewBodyItem.DescriptionTitle(
                text = StringsR.string.howDeviceWork,
                textFormatArgs = listOf(StringsR.string.simplified_settings_meter_performa),
            ),
            DeviceOverviewBodyItem.DescriptionText(StringsR.string.hardwareMeterAccuChekDetailDescriptionPerformaConnect),
            DeviceOverviewBodyItem.DescriptionTitle(StringsR.string.informationImported),
            DeviceOverviewBodyItem.DescriptionText(StringsR.string.bloodSugarValues),
        ),
    )

    /**
     * Builds the three on-screen steps as a numbered list, with each step resolved as markdown at
     * call time.
     */
    private fun createScanInstructionsList(): InstructionList = numberedBulletInstructionsOf(
        true,
        getMarkdown(StringsR.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_onscreen_step_1),
        getMarkdown(StringsR.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_onscreen_step_2),
        getMarkdown(StringsR.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_onscreen_step_3),
    )

    // The optional format argument is itself a string resource that is resolved before formatting.
    private fun getString(@StringRes res: Int, @StringRes formatArg: Int? = null): String {
        // Example: getString(selectYourDevice, simplified_settings_meter_performa) first resolves
        // the Performa name, then passes that text as the single format argument of
        // selectYourDevice. With no argument the string is returned unformatted.
        return if (formatArg == null) {
            resourceProvider.getString(res)
        } else {
            resourceProvider.getString(res, resourceProvider.getString(formatArg))
        }
    }

    /**
     * Returns CharSequence rather than String, so styling produced by the markdown resolution is
     * kept for instructions and hints.
     */
    private fun getMarkdown(@StringRes res: Int): CharSequence {
        return resourceProvider.getMarkdown(res)
    }

    @DrawableRes
    private fun getDeviceImage(): Int {
        // When hasUserSetMgDlUnit is false, including when no unit was set, the mmol/L picture is
        // used.
        return if (userPreferences.hasUserSetMgDlUnit()) {
            R.drawable.device_accu_chek_peforma_mgdl
        } else {
            R.drawable.device_accu_chek_peforma_mmol
        }
    }

    companion object {
        /**
         * Scan bundles carry this id as scannerFactoryId. It is a public constant, so code outside
         * this class can refer to the same value.
         */
        const val PERFORMA_FACTORY_ID: String = "performa_factory"
    }
}
