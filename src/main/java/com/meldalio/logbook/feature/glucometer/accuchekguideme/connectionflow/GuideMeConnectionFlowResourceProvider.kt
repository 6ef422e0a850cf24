/*
 * Builds the GuideMe-specific resources that GuideMeConnectionFlow registers: two bonding screens,
 * the disconnect prompt, the device overview and the scan screen. Each public create method
 * returns a new object and resolves its text through ResourceProvider at call time, using private
 * helpers for plain, formatted and markdown strings. The overview image also depends on the unit
 * in UserPreferences at that moment. Most other constructor dependencies are not used here but
 * handed on to the resources.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguideme.connectionflow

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
import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.device.api.NoOrderUseCase
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.hasUserSetMgDlUnit
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMeDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMeFactory
import com.meldalio.logbook.feature.glucometer.accuchekguideme.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import com.meldalio.logbook.common.strings.R as StringsR

/**
 * The internal constructor means only code in this module can create instances.
 */
class GuideMeConnectionFlowResourceProvider internal constructor(
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DefaultDeviceNameResolver,
    private val accuChekGuideMeFactory: AccuChekGuideMeFactory,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
    private val errorResourceIdProvider: ErrorResourceIdProvider,
) {

    /**
     * Builds the bonding screen with the back-pin image, resolving every string now. The device
     * factory and error id provider are passed through unchanged.
     */
    fun createBondingFlowRes() = BondingViewFlowRes(
        image = R.drawable.device_accu_chek_guideme_pin_back,
        title = getString(StringsR.string.connections_bluetooth_pairing_bonding_headline),
        instruction = getMarkdown(StringsR.string.BGM_pinBackMeter),
        hint = getMarkdown(StringsR.string.connections_bluetooth_pairing_scanning_instructions_hint),
        spinnerText = getString(StringsR.string.connections_bluetooth_spinner),
        buttonText = getString(StringsR.string.next),
        deviceFactory = accuChekGuideMeFactory,
        errorResourceIdProvider = errorResourceIdProvider,
    )

    /**
     * Copies a full createBondingFlowRes result with only the image and instruction swapped to the
     * front-pin versions. Every other field stays shared with the base screen, so edits there
     * carry over to this variant. The base instruction is still resolved once and then discarded.
     */
    fun createBondingFlowResVariant() = createBondingFlowRes().copy(
        image = R.drawable.device_accu_chek_guideme_pin_front,
        instruction = getMarkdown(StringsR.string.BGM_pinFrontMeter),
    )

    /**
     * Resolves both a single-device and a multiple-device prompt header, plus the confirm and
     * cancel labels. It passes the strategy resolver, name resolver and Bluetooth remover on to
     * the resource.
     */
    fun createDisconnectDeviceFlowRes() = DisconnectDeviceFlowRes(
        deviceIdentifier = AccuChekGuideMeDeviceModel,
        singleDeviceDisconnectPrompt = getString(StringsR.string.connections_bluetooth_disconnect_prompt_confirmation_header),
        multipleDeviceDisconnectPrompt = getString(StringsR.string.connections_bluetooth_disconnect_prompt_header),
        confirm = getString(StringsR.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
        cancel = getString(StringsR.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceNameResolver = deviceNameResolver,
        deviceRemover = bluetoothDeviceRemover,
    )

    /**
     * Only the title, protocol name and import strings are resolved here. The body items hold raw
     * string resource ids, including the format argument of the first title, so turning them into
     * text is left to the consumer. The icon lambda ignores its Device and returns the same
     * outline icon every time. ONE_PER_MODEL is paired with a one-entry model list.
     */
    fun createOverviewFlowRes() = DeviceOverviewFlowRes(
        title = getString(StringsR.string.hardware_integration_simplified_settings_devices_accu_chek_guideme),
        deviceImageType = DeviceOverviewImageType.VERTICAL,
        deviceImage = getDeviceImage(),
        deviceIconResource = { _: Device -> R.drawable.ic_accu_chek_guideme_outline },
        communicationProtocolImage = com.meldalio.logbook.common.connectionflow.shared.device.R.drawable.ic_device_protocol_bluetooth,
        communicationProtocolName = getString(StringsR.string.bluetoothWirelessTech),
        includesPro = true,
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceConnectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
        deviceNameResolver = deviceNameResolver,
        deviceModels = listOf(AccuChekGuideMeDeviceModel),
        orderUseCase = NoOrderUseCase,
        timeFormatterPrefix = getString(StringsR.string.last_imported),
        notSyncedData = getString(StringsR.string.st_import),
        bodyItems = listOf(
            DeviceOverviewBodyItem.DescriptionTitle(
                text = StringsR.string.howDeviceWork,
                textFormatArgs = listOf(StringsR.string.hardware_integration_simplified_settings_devices_accu_chek_guideme),
            ),
            DeviceOverviewBodyItem.DescriptionText(
                text = StringsR.string.hardwareMeterAccuChekDetailDescriptionGuideMe,
            ),
            DeviceOverviewBodyItem.DescriptionTitle(
                text = StringsR.string.informationImported,
            ),
            DeviceOverviewBodyItem.DescriptionText(
                text = StringsR.string.bloodSugarValues,
            ),
        ),
    )

    /**
     * Both titles use the two-argument getString, which formats the device-name string into the
     * template. The scanner factory is named by GUIDEME_FACTORY_ID, and scanning runs in
     * CONTINUOUS mode.
     */
    fun createScanFlowRes() = ScanViewFlowRes(
        title = getString(
            StringsR.string.connectDevice,
            StringsR.string.hardware_integration_simplified_settings_devices_accu_chek_guideme,
        ),
        instructions = createScanInstructionsList(),
        scanningDevicesTitle = getString(
            StringsR.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices,
        ),
        foundDevicesTitle = getString(
            StringsR.string.selectYourDevice,
            StringsR.string.hardware_integration_simplified_settings_devices_accu_chek_guideme,
        ),
        deviceIcon = R.drawable.ic_accu_chek_guideme_outline,
        scannerFactoryId = GUIDEME_FACTORY_ID,
        scanMode = ScanMode.CONTINUOUS,
    )

    /**
     * Resolves the two scanning steps as markdown and wraps them in a numbered bullet list.
     */
    private fun createScanInstructionsList(): InstructionList = numberedBulletInstructionsOf(
        true,
        getMarkdown(StringsR.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_guide_me_step_1),
        getMarkdown(StringsR.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_guide_me_step_2),
    )

    private fun getDeviceImage(): Int {
        // When hasUserSetMgDlUnit returns true the mg/dL image is used; any false result gives the
        // mmol image. The choice is fixed when createOverviewFlowRes runs, so a later unit change
        // needs a new overview resource.
        return if (userPreferences.hasUserSetMgDlUnit()) {
            R.drawable.device_accu_chek_guideme_mgdl
        } else {
            R.drawable.device_accu_chek_guideme_mmol
        }
    }

    /**
     * Returns the markdown rendering as the CharSequence that the instruction and hint fields
     * take.
     */
    private fun getMarkdown(@StringRes res: Int): CharSequence {
        return resourceProvider.getMarkdown(res)
    }

    /**
     * The optional arg is itself a string resource id: it is resolved first and passed as the only
     * format argument. For example, getString(connectDevice, the device-name id) substitutes the
     * device-name text into connectDevice. With a null arg, the plain string is returned.
     */
    private fun getString(@StringRes res: Int, @StringRes arg: Int? = null): String {
        return if (arg == null) {
            resourceProvider.getString(res)
        } else {
            resourceProvider.getString(res, resourceProvider.getString(arg))
        }
    }

    companion object {
        /**
         * Compile-time constant that createScanFlowRes passes as scannerFactoryId.
         */
        const val GUIDEME_FACTORY_ID = "guideme_factory"
    }
}
