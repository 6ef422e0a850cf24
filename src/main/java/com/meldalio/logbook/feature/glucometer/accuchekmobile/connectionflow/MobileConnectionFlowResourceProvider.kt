/*
 * Builds the screen resources that MobileConnectionFlow registers for the Accu-Chek Mobile:
 * bonding, disconnect, device overview and scan. Each create method resolves its texts immediately
 * through ResourceProvider, via the private getString and getMarkdown helpers, so the strings are
 * fixed when the method is called. The injected device factory, connection strategy resolver, name
 * resolver, Bluetooth remover and error id provider pass unchanged into those resources. The
 * overview image depends on the user's glucose unit preference, read at call time. The scan
 * resource names its scanner factory through MOBILE_FACTORY_ID.
 */
package com.meldalio.logbook.feature.glucometer.accuchekmobile.connectionflow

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
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileFactory
import com.meldalio.logbook.feature.glucometer.accuchekmobile.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf

/**
 * Every dependency is private and only read, so repeated calls to a create method build fresh
 * resource objects from the same inputs.
 */
class MobileConnectionFlowResourceProvider(
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DefaultDeviceNameResolver,
    private val accuChekMobileFactory: AccuChekMobileFactory,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
    private val errorResourceIdProvider: ErrorResourceIdProvider,
) {

    /**
     * Instruction and hint go through getMarkdown and come back as CharSequence. Title, spinner
     * and button text are plain Strings. The accuChekMobileFactory and errorResourceIdProvider are
     * handed to the bonding resource as they are.
     */
    fun createBondingFlowRes(): BondingViewFlowRes {
        return BondingViewFlowRes(
            image = R.drawable.device_accu_chek_mobile_pin,
            title = getString(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_pairing_bonding_headline),
            instruction = getMarkdown(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_pairing_bonding_description_accu_chek_mobile),
            hint = getMarkdown(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_pairing_scanning_instructions_hint),
            spinnerText = getString(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_spinner),
            buttonText = getString(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_pairing_bonding_enter_pin_action_title),
            deviceFactory = accuChekMobileFactory,
            errorResourceIdProvider = errorResourceIdProvider,
        )
    }

    /**
     * Keys the resource on AccuChekMobileDeviceModel and carries two prompts, one for a single
     * device and one for several. This method does not choose between them; it only supplies both.
     */
    fun createDisconnectDeviceFlowRes(): DisconnectDeviceFlowRes {
        return DisconnectDeviceFlowRes(
            deviceIdentifier = AccuChekMobileDeviceModel,
            singleDeviceDisconnectPrompt = getString(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_disconnect_prompt_confirmation_header),
            multipleDeviceDisconnectPrompt = getString(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_disconnect_prompt_header),
            confirm = getString(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
            cancel = getString(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
            deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
            deviceNameResolver = deviceNameResolver,
            deviceRemover = bluetoothDeviceRemover,
        )
    }

    /**
     * The title is resolved now, but the body items hold raw string resource ids that are resolved
     * later by whatever renders them. The first DescriptionTitle receives the device-name resource
     * id as its format argument. With DeviceConnectionStrategy.ONE_PER_MODEL, the model list holds
     * exactly AccuChekMobileDeviceModel. The icon is passed as a lambda that returns the drawable
     * id.
     */
    fun createOverviewFlowRes(): DeviceOverviewFlowRes {
        return DeviceOverviewFlowRes(
            title = getString(com.meldalio.logbook.common.strings.R.string.hardware_integration_simplified_settings_devices_accu_chek_mobile),
            deviceImageType = DeviceOverviewImageType.VERTICAL,
            deviceImage = getDeviceImage(),
            deviceIconResource = { R.drawable.ic_akku_chek_mobile_outline },
            communicationProtocolImage = com.meldalio.logbook.common.connectionflow.shared.device.R.drawable.ic_device_protocol_bluetooth,
            communicationProtocolName = getString(com.meldalio.logbook.common.strings.R.string.bluetoothWirelessTech),
            includesPro = true,
            deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
            deviceConnectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
            deviceNameResolver = deviceNameResolver,
            deviceModels = listOf(AccuChekMobileDeviceModel),
            orderUseCase = NoOrderUseCase,
            timeFormatterPrefix = getString(com.meldalio.logbook.common.strings.R.string.last_imported),
            notSyncedData = getString(com.meldalio.logbook.common.strings.R.string.st_import),
            bodyItems = listOf(
                DeviceOverviewBodyItem.DescriptionTitle(
                    text = com.meldalio.logbook.common.strings.R.string.howDeviceWork,
                    textFormatArgs = listOf(com.meldalio.logbook.common.strings.R.string.hardware_integration_simplified_settings_devices_accu_chek_mobile)
                ),
                DeviceOverviewBodyItem.DescriptionText(
                    text = com.meldalio.logbook.common.strings.R.string.hardware_bluetooth_meter_roche_accu_chek_mobile_device_description,
                ),
                DeviceOverviewBodyItem.DescriptionTitle(
                    text = com.meldalio.logbook.common.strings.R.string.informationImported
                ),
                DeviceOverviewBodyItem.DescriptionText(
                    text = com.meldalio.logbook.common.strings.R.string.bloodSugarValues,
                ),
            )
        )
    }

    /**
     * Title and found-devices title use the two-argument getString, so the device name is inserted
     * into the connectDevice and selectYourDevice templates. Scanning runs in ScanMode.CONTINUOUS
     * and names its factory through MOBILE_FACTORY_ID.
     */
    fun createScanFlowRes(): ScanViewFlowRes {
        return ScanViewFlowRes(
            title = getString(
                com.meldalio.logbook.common.strings.R.string.connectDevice,
                com.meldalio.logbook.common.strings.R.string.hardware_integration_simplified_settings_devices_accu_chek_mobile
            ),
            instructions = createScanInstructionsList(),
            scanningDevicesTitle = getString(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
            foundDevicesTitle = getString(
                com.meldalio.logbook.common.strings.R.string.selectYourDevice,
                com.meldalio.logbook.common.strings.R.string.hardware_integration_simplified_settings_devices_accu_chek_mobile
            ),
            deviceIcon = R.drawable.ic_akku_chek_mobile_outline,
            scannerFactoryId = MOBILE_FACTORY_ID,
            scanMode = ScanMode.CONTINUOUS
        )
    }

    /**
     * Three Markdown steps are passed in order, step 1 to step 3, so their argument order is the
     * order in which they are numbered.
     */
    private fun createScanInstructionsList(): InstructionList {
        return numberedBulletInstructionsOf(
            true,
            getMarkdown(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_mobile_step_1),
            getMarkdown(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_mobile_step_2),
            getMarkdown(com.meldalio.logbook.common.strings.R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_mobile_step_3)
        )
    }

    private fun getDeviceImage(): Int {
        // Only an explicit mg/dL setting selects the mg/dL picture. If hasUserSetMgDlUnit returns
        // false, for example because no unit was chosen, the mmol picture is used instead.
        if (userPreferences.hasUserSetMgDlUnit()) {
            return R.drawable.device_accu_chek_mobile_mgdl
        } else {
            return R.drawable.device_accu_chek_mobile_mmol
        }
    }

    /**
     * A thin wrapper, so each call site passes only the resource id.
     */
    private fun getMarkdown(@StringRes res: Int): CharSequence {
        return resourceProvider.getMarkdown(res)
    }

    private fun getString(@StringRes res: Int): String {
        return resourceProvider.getString(res)
    }

    /**
     * Resolves formatArg to a String first and passes it as the single format argument of res. For
     * example, createScanFlowRes passes connectDevice with the device-name resource, so the
     * resolved name is substituted into the connectDevice template.
     */
    private fun getString(@StringRes res: Int, @StringRes formatArg: Int): String {
        return resourceProvider.getString(res, resourceProvider.getString(formatArg))
    }

    companion object {
        /**
         * A public const, so other code can refer to the same scanner factory id that
         * createScanFlowRes puts into ScanViewFlowRes.
         */
        const val MOBILE_FACTORY_ID = "mobile_factory"
    }
}
