/*
 * Builds the ReliOn Platinum resources for the connection flow's screens: scanning, device
 * overview, bonding in two image variants, pre-bonding configuration and disconnection. Text comes
 * from ResourceProvider, either as plain strings or as markdown. The overview image depends on the
 * user's unit preference. The resolvers, factory, remover and error provider it receives are
 * handed unchanged into the resources. Each create method builds a new object and resolves its
 * text at the time it is called.
 */
package com.meldalio.logbook.feature.glucometer.relionplatinum.connectionflow

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategy
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.RPCConfigurationResolver
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.BondingViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.configuration.ConfigurationFlowRes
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
import com.meldalio.logbook.common.strings.R as StringsR
import com.meldalio.logbook.feature.glucometer.relionplatinum.R
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumDeviceModel
import com.meldalio.logbook.feature.glucometer.relionplatinum.ReliOnPlatinumFactory
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf

/**
 * The injected collaborators are not used here beyond being copied into the resource objects. The
 * exceptions are resourceProvider and userPreferences, which are read while the resources are
 * being built.
 */
public class ReliOnPlatinumConnectionFlowResourceProvider(
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DefaultDeviceNameResolver,
    private val reliOnPlatinumFactory: ReliOnPlatinumFactory,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
    private val errorResourceIdProvider: ErrorResourceIdProvider,
    private val rpcConfigurationResolver: RPCConfigurationResolver,
) {

    /**
     * This getter re-reads the preference on every access, so the chosen image follows the unit
     * setting at the moment createOverviewFlowRes runs.
     */
    private val deviceImage: Int
        get() = if (userPreferences.hasUserSetMgDlUnit()) {
            R.drawable.device_reli_on_mg_dl
        } else {
            // Whenever hasUserSetMgDlUnit returns false, the mmol image is used.
            R.drawable.device_reli_on_mmol
        }

    /**
     * Inside with, the innermost receiver is resourceProvider, so the call goes to its getMarkdown
     * instead of recursing into this private function.
     */
    private fun getMarkdown(id: Int): CharSequence =
        with(resourceProvider) { getMarkdown(id) }

    // Resolves [formatArg] as a string resource and uses it as the single format argument of [id].
    private fun getString(id: Int, formatArg: Int? = null): String {
        // A null formatArg means the string has no placeholder, so it is looked up as is.
        if (formatArg == null) {
            return resourceProvider.getString(id)
        }
        // The argument is resolved before formatting. For example, getString(connectDevice,
        // reliOn) first fetches the reliOn text and then formats connectDevice with it. Only one
        // argument is supported.
        return resourceProvider.getString(id, resourceProvider.getString(formatArg))
    }

    /**
     * Two markdown steps, shown in the order given.
     */
    private fun createScanInstructionsList(): InstructionList = numberedBulletInstructionsOf(
        true,
        getMarkdown(StringsR.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_instant_step_1),
        getMarkdown(StringsR.string.longPressTheBottomButton)
    )

    /**
     * Both titles are formatted with the brand string. scannerFactoryId points to the scanner
     * factory through RELI_ON_PLATINUM_FACTORY_ID, and the scan mode is CONTINUOUS.
     */
    public fun createScanFlowRes(): ScanViewFlowRes =
        ScanViewFlowRes(
            title = getString(
                StringsR.string.connectDevice,
                StringsR.string.reliOn
            ),
            instructions = createScanInstructionsList(),
            scanningDevicesTitle = getString(StringsR.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
            foundDevicesTitle = getString(StringsR.string.selectYourDevice, StringsR.string.reliOn),
            deviceIcon = R.drawable.ic_relion_platinum_outline,
            scannerFactoryId = RELI_ON_PLATINUM_FACTORY_ID,
            scanMode = ScanMode.CONTINUOUS
        )

    /**
     * deviceImage is read here, so a later change of unit only shows up in a resource created
     * afterwards. ONE_PER_MODEL is paired with a list holding only ReliOnPlatinumDeviceModel. The
     * first body title gets the reliOn string as an unresolved resource id inside a list, unlike
     * getString above. deviceIconResource is a lambda that always returns the same outline
     * drawable.
     */
    public fun createOverviewFlowRes(): DeviceOverviewFlowRes =
        DeviceOverviewFlowRes(
            title = getString(StringsR.string.reliOn),
            deviceImageType = DeviceOverviewImageType.VERTICAL,
            deviceImage = deviceImage,
            deviceIconResource = { R.drawable.ic_relion_platinum_outline },
            communicationProtocolImage = com.meldalio.logbook.common.connectionflow.shared.device.R.drawable.ic_device_protocol_bluetooth,
            communicationProtocolName = getString(StringsR.string.bluetoothWirelessTech),
            includesPro = true,
            deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
            deviceConnectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
            deviceNameResolver = deviceNameResolver,
            deviceModels = listOf(ReliOnPlatinumDeviceModel),
            orderUseCase = NoOrderUseCase,
            timeFormatterPrefix = getString(StringsR.string.last_imported),
            notSyncedData = getString(StringsR.string.st_import),
            bodyItems = listOf(
                DeviceOverviewBodyItem.DescriptionTitle(StringsR.string.howDeviceWork, listOf(StringsR.string.reliOn)),
                DeviceOverviewBodyItem.DescriptionText(StringsR.string.reliOnPlatinumDescription),
                DeviceOverviewBodyItem.DescriptionTitle(StringsR.string.informationImported),
                DeviceOverviewBodyItem.DescriptionText(StringsR.string.bloodSugarValues)
            )
        )

    /**
     * This is the pin-back variant. It shares errorResourceIdProvider and reliOnPlatinumFactory
     * with any other resource built here.
     */
    public fun createBondingFlowRes(): BondingViewFlowRes =
        BondingViewFlowRes(
            image = R.drawable.device_reli_on_platinum_pin_back,
            title = getString(StringsR.string.connections_bluetooth_pairing_bonding_headline),
            instruction = getMarkdown(StringsR.string.BGM_pinBackMeter),
            hint = getMarkdown(StringsR.string.connections_bluetooth_pairing_scanning_instructions_hint),
            spinnerText = getString(StringsR.string.connections_bluetooth_spinner),
            buttonText = getString(StringsR.string.next),
            deviceFactory = reliOnPlatinumFactory,
            errorResourceIdProvider = errorResourceIdProvider,
        )

    /**
     * copy keeps every field of a fresh base resource, including the factory, the strings and the
     * error provider, and replaces only the image and the instruction with their front-pin
     * versions. The base strings are therefore resolved a second time on each call.
     */
    public fun createBondingFlowResVariant(): BondingViewFlowRes = createBondingFlowRes().copy(
        image = R.drawable.device_reli_on_platinum_pin_front,
        instruction = getMarkdown(StringsR.string.BGM_pinFrontMeter)
    )

    public fun createConfigurationResource(): ConfigurationFlowRes {
        // The title uses the same headline string as the bonding screen, but it is fetched as
        // markdown here. The progress message and the description are markdown as well.
        return ConfigurationFlowRes(
            title = getMarkdown(StringsR.string.connections_bluetooth_pairing_bonding_headline),
            description = getMarkdown(StringsR.string.connections_bluetooth_pairing_prebondingaction_description),
            progressMessage = getMarkdown(StringsR.string.connections_bluetooth_pairing_prebondingaction_progressDescription),
            configurationResolver = rpcConfigurationResolver,
        )
    }

    /**
     * The prompt that gets shown depends on whether one device or several are being disconnected.
     * The same strategy resolver and name resolver as the overview are passed in, so both screens
     * rely on one pair of instances.
     */
    public fun createDisconnectDeviceFlowRes(): DisconnectDeviceFlowRes =
        DisconnectDeviceFlowRes(
            deviceIdentifier = ReliOnPlatinumDeviceModel,
            singleDeviceDisconnectPrompt = getString(StringsR.string.connections_bluetooth_disconnect_prompt_confirmation_header),
            multipleDeviceDisconnectPrompt = getString(StringsR.string.connections_bluetooth_disconnect_prompt_header),
            confirm = getString(StringsR.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
            cancel = getString(StringsR.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
            deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
            deviceNameResolver = deviceNameResolver,
            deviceRemover = bluetoothDeviceRemover
        )

    public companion object {
        // This is the string by which createScanFlowRes names its scanner factory. Because it is a
        // const in the companion, it can be read from outside as a compile-time constant.
        public const val RELI_ON_PLATINUM_FACTORY_ID: String = "reli_on_platinum_factory"
    }
}
