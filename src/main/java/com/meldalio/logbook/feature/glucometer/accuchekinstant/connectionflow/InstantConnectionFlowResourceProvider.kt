/*
 * Builds the resource bundles that the shared connection-flow screens need for the Accu-Chek
 * Instant meter: device overview, scanning, bonding (two pin-position variants), disconnect prompt
 * and pre-bonding configuration. Each create method resolves its localized text through
 * resourceProvider when it is called and packs it with drawables and the injected collaborators
 * into a flow-specific resource object. The methods share no mutable state and need no call order.
 * Only the overview depends on a user setting, the glucose unit, which picks the device image.
 */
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
 * Holds only injected collaborators, and every create call builds a new resource object, so
 * callers that cache a result keep the strings and image resolved at that moment.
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
     * The title is resolved to a String here, but body items keep raw resource ids, including the
     * format-argument id, so resolving them is left to whoever renders the overview.
     */
    fun createOverviewFlowRes() = DeviceOverviewFlowRes(
        title = getString(strings.hardware_integration_simplified_settings_devices_accu_chek_instant),
        deviceImageType = DeviceOverviewImageType.VERTICAL,
        deviceImage = getDeviceImage(),
        deviceIconResource = { _: Device -> R.drawable.ic_akku_chek_instant_outline },
        communicationProtocolImage = DeviceR.drawable.ic_device_protocol_bluetooth,
        communicationProtocolName = getString(strings.bluetoothWirelessTech),
        includesPro = true,
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceConnectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
        deviceNameResolver = deviceNameResolver,
        deviceModels = listOf(AccuChekInstantDeviceModel),
        orderUseCase = NoOrderUseCase,
        timeFormatterPrefix = getString(strings.last_imported),
        notSyncedData = getString(strings.st_import),
        bodyItems = listOf(
            DeviceOverviewBodyItem.DescriptionTitle(
                text = strings.howDeviceWork,
                textFormatArgs = listOf(strings.hardware_integration_simplified_settings_devices_accu_chek_instant),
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

    fun createScanFlowRes() = ScanViewFlowRes(
        title = getString(strings.connectDevice, strings.hardware_integration_simplified_settings_devices_accu_chek_instant),
        instructions = createScanInstructionsList(),
        scanningDevicesTitle = getString(strings.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
        foundDevicesTitle = getString(strings.selectYourDevice, strings.hardware_integration_simplified_settings_devices_accu_chek_instant),
        deviceIcon = R.drawable.ic_akku_chek_instant_outline,
        scannerFactoryId = INSTANT_FACTORY_ID,
        scanMode = ScanMode.CONTINUOUS,
    )

    fun createBondingFlowRes() = BondingViewFlowRes(
        image = R.drawable.device_accu_chek_instant_pin_back,
        title = getString(strings.connections_bluetooth_pairing_bonding_headline),
        instruction = getMarkdown(strings.BGM_pinBackMeter),
        hint = getMarkdown(strings.connections_bluetooth_pairing_scanning_instructions_hint),
        spinnerText = getString(strings.connections_bluetooth_spinner),
        buttonText = getString(strings.next),
        deviceFactory = accuChekInstantFactory,
        errorResourceIdProvider = errorResourceIdProvider,
    )

    /**
     * Copies a freshly built bonding resource and swaps only the image and instruction for the
     * front-pin versions, so all other fields stay identical to createBondingFlowRes.
     */
    fun createBondingFlowResVariant() = createBondingFlowRes().copy(
        image = R.drawable.device_accu_chek_instant_pin_front,
        instruction = getMarkdown(strings.BGM_pinFrontMeter),
    )

    /**
     * The last three arguments are positional after named ones, which Kotlin accepts only if they
     * sit in their declared parameter positions, so their order must match the
     * DisconnectDeviceFlowRes constructor.
     */
    fun createDisconnectDeviceFlowRes() = DisconnectDeviceFlowRes(
        deviceIdentifier = AccuChekInstantDeviceModel,
        singleDeviceDisconnectPrompt = getString(strings.connections_bluetooth_disconnect_prompt_confirmation_header),
        multipleDeviceDisconnectPrompt = getString(strings.connections_bluetooth_disconnect_prompt_header),
        confirm = getString(strings.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
        cancel = getString(strings.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
        deviceConnectionStrategyResolver,
        deviceNameResolver,
        bluetoothDeviceRemover,
    )

    /**
     * Reuses the bonding headline string as its title, but as markdown rather than a plain string.
     */
    fun createConfigurationResource() = ConfigurationFlowRes(
        title = getMarkdown(strings.connections_bluetooth_pairing_bonding_headline),
        description = getMarkdown(strings.connections_bluetooth_pairing_prebondingaction_description),
        progressMessage = getMarkdown(strings.connections_bluetooth_pairing_prebondingaction_progressDescription),
        configurationResolver = rpcConfigurationResolver,
    )

    companion object {
        const val INSTANT_FACTORY_ID = "instant_factory"
    }

    /**
     * Produces a two-step numbered list; each step is resolved as markdown.
     */
    private fun createScanInstructionsList(): InstructionList = numberedBulletInstructionsOf(
        true,
        getMarkdown(strings.connections_bluetooth_pairing_scanning_instructions_accu_chek_instant_step_1),
        getMarkdown(strings.connections_bluetooth_pairing_scanning_instructions_accu_chek_instant_step_2),
    )

    /**
     * Returns the mg/dL image only when hasUserSetMgDlUnit is true; false selects the mmol image.
     */
    private fun getDeviceImage() =
        when {
            userPreferences.hasUserSetMgDlUnit() -> R.drawable.device_accu_chek_instant_mgdl
            else -> R.drawable.device_accu_chek_instant_mmol
        }

    private fun getMarkdown(@StringRes resId: Int) = resourceProvider.getMarkdown(resId)

    /**
     * formatArgs are string resource ids, and each is looked up through getString without
     * arguments before being spread into the outer call. For example,
     * getString(strings.selectYourDevice,
     * strings.hardware_integration_simplified_settings_devices_accu_chek_instant) first resolves
     * the device-name id to its text, then passes that text as the only format argument. With no
     * formatArgs it is a plain lookup.
     */
    private fun getString(@StringRes resId: Int, @StringRes vararg formatArgs: Int): String = when {
        formatArgs.isEmpty() -> resourceProvider.getString(resId)
        else -> resourceProvider.getString(resId, *formatArgs.map { getString(it) }.toTypedArray())
    }
}
