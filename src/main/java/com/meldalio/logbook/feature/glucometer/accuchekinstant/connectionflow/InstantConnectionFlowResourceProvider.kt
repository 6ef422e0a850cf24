package com.meldalio.logbook.feature.glucometer.accuchekinstant.connectionflow

import androidx.annotation.StringRes
import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategy
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver
import com.meldalio.logbook.common.connectionflow.shared.device.R as DeviceR
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.RPCConfigurationResolver
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.BondingViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.configuration.ConfigurationFlowRes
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
import com.meldalio.logbook.common.strings.R.string as strings
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekinstant.AccuChekInstantFactory
import com.meldalio.logbook.feature.glucometer.accuchekinstant.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf

/**
 * Builds the resource bundles for each step of this meter's connection flow. Strings are resolved
 * when each create method runs, so a locale or unit change shows up only in bundles built
 * afterwards.
 */
class InstantConnectionFlowResourceProvider(
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DefaultDeviceNameResolver,
    private val accuChekInstantFactory: AccuChekInstantFactory,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
    private val errorResourceIdProvider: ErrorResourceIdProvider,
    private val rpcConfigurationResolver: RPCConfigurationResolver,
) {
    /**
     * The unit preference is read on every call, so the large device image follows the current
     * mg/dL setting.
     */
    fun createOverviewFlowRes() = DeviceOverviewFlowRes(
        deviceModelHardcodedText = getString(strings.hardware_integration_simplified_settings_devices_accu_chek_instant),
        deviceImageType = DeviceOverviewImageType.VERTICAL,
        deviceImageResId = getDeviceImage(),
        overviewImageResIdProvider = { _: Device -> R.drawable.ic_akku_chek_instant_outline },
        connectionTechIconResId = DeviceR.drawable.ic_device_protocol_bluetooth,
        connectionTechText = getString(strings.bluetoothWirelessTech),
        bleMode = true,
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceConnectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
        deviceNameResolver = deviceNameResolver,
        supportedDeviceModels = listOf(AccuChekInstantDeviceModel),
        deviceOrderUseCase = NoOrderUseCase,
        devicesSectionTitle = getString(strings.last_imported),
        primaryCtaText = getString(strings.st_import),
        deviceBodyItems = listOf(
            DeviceOverviewBodyItem.DescriptionTitle(
                text = strings.howDeviceWork,
                formatArgs = listOf(strings.hardware_integration_simplified_settings_devices_accu_chek_instant),
            ),
            DeviceOverviewBodyItem.DescriptionText(
                text = strings.hardwareMeterAccuChekDetailDescriptionInstant,
            ),
            DeviceOverviewBodyItem.DescriptionTitle(
                text = strings.informationImported,
            ),
            DeviceOverviewBodyItem.DescriptionText(
                text = strings.bloodSugarValues,
            ),
        ),
    )

    /**
     * The title and label resolve the device name first and substitute it into the format string.
     */
    fun createScanFlowRes() = ScanViewFlowRes(
        title = getString(strings.connectDevice, strings.hardware_integration_simplified_settings_devices_accu_chek_instant),
        instructionList = createScanInstructionsList(),
        spinnerText = getString(strings.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
        instructionsLabelText = getString(strings.selectYourDevice, strings.hardware_integration_simplified_settings_devices_accu_chek_instant),
        deviceImageResId = R.drawable.ic_akku_chek_instant_outline,
        factoryId = INSTANT_FACTORY_ID,
        scanMode = ScanMode.CONTINUOUS,
    )

    fun createBondingFlowRes() = BondingViewFlowRes(
        pinInstructionImageResId = R.drawable.device_accu_chek_instant_pin_back,
        pinLabelText = getString(strings.connections_bluetooth_pairing_bonding_headline),
        pinInstructionText = getMarkdown(strings.BGM_pinBackMeter),
        findPinInstructionText = getMarkdown(strings.connections_bluetooth_pairing_scanning_instructions_hint),
        spinnerContentDescription = getString(strings.connections_bluetooth_spinner),
        primaryCtaText = getString(strings.next),
        recordTypeFactory = accuChekInstantFactory,
        errorResourceIdProvider = errorResourceIdProvider,
    )

    /**
     * Starts from the full base bundle and swaps only the pin image and pin text, so every other
     * field stays identical to createBondingFlowRes.
     */
    fun createBondingFlowResVariant() = createBondingFlowRes().copy(
        pinInstructionImageResId = R.drawable.device_accu_chek_instant_pin_front,
        pinInstructionText = getMarkdown(strings.BGM_pinFrontMeter),
    )

    /**
     * The last three arguments are positional, so they depend on the parameter order of
     * DisconnectDeviceFlowRes.
     */
    fun createDisconnectDeviceFlowRes() = DisconnectDeviceFlowRes(
        deviceModel = AccuChekInstantDeviceModel,
        dialogHeader = getString(strings.connections_bluetooth_disconnect_prompt_confirmation_header),
        fromSettingsDialogHeader = getString(strings.connections_bluetooth_disconnect_prompt_header),
        confirmButtonText = getString(strings.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
        cancelButtonText = getString(strings.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
        deviceConnectionStrategyResolver,
        deviceNameResolver,
        bluetoothDeviceRemover,
    )

    fun createConfigurationResource() = ConfigurationFlowRes(
        configHeadline = getMarkdown(strings.connections_bluetooth_pairing_bonding_headline),
        preBondingActionDescription = getMarkdown(strings.connections_bluetooth_pairing_prebondingaction_description),
        preBondingActionProgressDescription = getMarkdown(strings.connections_bluetooth_pairing_prebondingaction_progressDescription),
        rpcConfigurationResolver = rpcConfigurationResolver,
    )

    companion object {
        // The scan flow receives this as its factoryId, so changing it changes the id that
        // scanning is tagged with.
        const val INSTANT_FACTORY_ID = "instant_factory"
    }

    /**
     * The argument order is the numbered display order: step 1 is shown before step 2.
     */
    private fun createScanInstructionsList(): InstructionList = numberedBulletInstructionsOf(
        useNumberedList = true,
        getMarkdown(strings.connections_bluetooth_pairing_scanning_instructions_accu_chek_instant_step_1),
        getMarkdown(strings.connections_bluetooth_pairing_scanning_instructions_accu_chek_instant_step_2),
    )

    /**
     * Only an explicit mg/dL setting picks the mg/dL image. Every other case, including no unit
     * set, falls back to the mmol image.
     */
    private fun getDeviceImage() =
        when {
            userPreferences.hasUserSetMgDlUnit() -> R.drawable.device_accu_chek_instant_mgdl
            else -> R.drawable.device_accu_chek_instant_mmol
        }

    private fun getMarkdown(@StringRes resId: Int) = resourceProvider.getMarkdown(resId)

    /**
     * Each format argument is a string resource id that is resolved to text before substitution.
     * For example, getString(connectDevice, deviceNameId) formats connectDevice with the device
     * name text. The nested call passes no arguments, so resolution goes only one level deep.
     */
    private fun getString(@StringRes resId: Int, @StringRes vararg formatArgs: Int) = when {
        formatArgs.isEmpty() -> resourceProvider.getString(resId)
        else -> resourceProvider.getString(resId, *formatArgs.map { getString(it) }.toTypedArray())
    }
}
