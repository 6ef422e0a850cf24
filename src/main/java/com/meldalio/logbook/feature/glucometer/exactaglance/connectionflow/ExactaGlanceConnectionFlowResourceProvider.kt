/*
 * Builds the screen resources used by the connection flow for one glucometer model: bonding,
 * configuration, disconnect, device overview and scanning. Each create method turns string and
 * drawable resource ids into a resource object, reading text through the private getString and
 * getMarkdown helpers. It also hands on injected collaborators such as the connection strategy
 * resolver, name resolver, device remover and configuration resolver. No mutable state is kept, so
 * each call returns a new object, and the flow creator calls these methods while assembling a
 * flow.
 */
package com.meldalio.logbook.feature.glucometer.exactaglance.connectionflow

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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
import com.meldalio.logbook.common.strings.R.string.BGM_pinBackMeter
import com.meldalio.logbook.common.strings.R.string.BGM_pinFrontMeter
import com.meldalio.logbook.common.strings.R.string.bloodSugarValues
import com.meldalio.logbook.common.strings.R.string.bluetoothWirelessTech
import com.meldalio.logbook.common.strings.R.string.connectDevice
import com.meldalio.logbook.common.strings.R.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta
import com.meldalio.logbook.common.strings.R.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta
import com.meldalio.logbook.common.strings.R.string.connections_bluetooth_disconnect_prompt_confirmation_header
import com.meldalio.logbook.common.strings.R.string.connections_bluetooth_disconnect_prompt_header
import com.meldalio.logbook.common.strings.R.string.connections_bluetooth_pairing_bonding_headline
import com.meldalio.logbook.common.strings.R.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices
import com.meldalio.logbook.common.strings.R.string.connections_bluetooth_pairing_prebondingaction_description
import com.meldalio.logbook.common.strings.R.string.connections_bluetooth_pairing_prebondingaction_progressDescription
import com.meldalio.logbook.common.strings.R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_instant_step_1
import com.meldalio.logbook.common.strings.R.string.connections_bluetooth_pairing_scanning_instructions_hint
import com.meldalio.logbook.common.strings.R.string.connections_bluetooth_spinner
import com.meldalio.logbook.common.strings.R.string.exacta
import com.meldalio.logbook.common.strings.R.string.exactaGlanceDescription
import com.meldalio.logbook.common.strings.R.string.howDeviceWork
import com.meldalio.logbook.common.strings.R.string.informationImported
import com.meldalio.logbook.common.strings.R.string.last_imported
import com.meldalio.logbook.common.strings.R.string.longPressTheBottomButton
import com.meldalio.logbook.common.strings.R.string.next
import com.meldalio.logbook.common.strings.R.string.selectYourDevice
import com.meldalio.logbook.common.strings.R.string.st_import
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceDeviceModel
import com.meldalio.logbook.feature.glucometer.exactaglance.ExactaGlanceFactory
import com.meldalio.logbook.feature.glucometer.exactaglance.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf

/**
 * All dependencies are constructor-injected and only read. userPreferences is the one consulted
 * for a per-user choice, the measurement unit.
 */
@Suppress("LongParameterList")
class ExactaGlanceConnectionFlowResourceProvider(
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DefaultDeviceNameResolver,
    private val exactaGlanceFactory: ExactaGlanceFactory,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
    private val errorResourceIdProvider: ErrorResourceIdProvider,
    private val rpcConfigurationResolver: RPCConfigurationResolver,
) {

    /**
     * Back-pin bonding screen. Only the device image and the pin instruction are specific to it,
     * while the headline, hint, spinner and button texts are shared with the variant below. The
     * factory and the error id provider are passed through unchanged.
     */
    fun createBondingFlowRes(): BondingViewFlowRes {
        return BondingViewFlowRes(
            R.drawable.device_exacta_glance_pin_back,
            getString(connections_bluetooth_pairing_bonding_headline),
            getMarkdown(BGM_pinBackMeter),
            getMarkdown(connections_bluetooth_pairing_scanning_instructions_hint),
            getString(connections_bluetooth_spinner),
            getString(next),
            exactaGlanceFactory,
            errorResourceIdProvider,
        )
    }

    /**
     * Derives the front-pin variant by copying the back-pin resource and replacing only the image
     * and the instruction. Any change to texts or collaborators in createBondingFlowRes therefore
     * applies to both screens.
     */
    fun createBondingFlowResVariant(): BondingViewFlowRes {
        return createBondingFlowRes().copy(
            image = R.drawable.device_exacta_glance_pin_front,
            instruction = getMarkdown(BGM_pinFrontMeter),
        )
    }

    /**
     * Supplies two prompts, one for a single connected device and one for several. The strategy
     * resolver, name resolver and Bluetooth device remover are handed over for the disconnect
     * step.
     */
    fun createDisconnectDeviceFlowRes(): DisconnectDeviceFlowRes {
        return DisconnectDeviceFlowRes(
            deviceIdentifier = ExactaGlanceDeviceModel,
            singleDeviceDisconnectPrompt = getString(connections_bluetooth_disconnect_prompt_confirmation_header),
            multipleDeviceDisconnectPrompt = getString(connections_bluetooth_disconnect_prompt_header),
            confirm = getString(connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
            cancel = getString(connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
            deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
            deviceNameResolver = deviceNameResolver,
            deviceRemover = bluetoothDeviceRemover,
        )
    }

    /**
     * Reuses the bonding headline as the title but loads it as markdown, unlike the plain string
     * used in createBondingFlowRes. rpcConfigurationResolver is the only non-text value supplied.
     */
    fun createConfigurationResource(): ConfigurationFlowRes {
        return ConfigurationFlowRes(
            title = getMarkdown(connections_bluetooth_pairing_bonding_headline),
            description = getMarkdown(connections_bluetooth_pairing_prebondingaction_description),
            progressMessage = getMarkdown(connections_bluetooth_pairing_prebondingaction_progressDescription),
            configurationResolver = rpcConfigurationResolver,
        )
    }

    /**
     * The device image is chosen once, when this method runs, from the unit preference. Body items
     * carry raw string resource ids rather than resolved text, and the first title names exacta as
     * a format argument id. ONE_PER_MODEL, a single-entry deviceModels list and NoOrderUseCase fix
     * the strategy and ordering for this model.
     */
    fun createOverviewFlowRes(): DeviceOverviewFlowRes {
        return DeviceOverviewFlowRes(
            title = getString(exacta),
            deviceImageType = DeviceOverviewImageType.VERTICAL,
            deviceImage = getDeviceImage(),
            // Every connected device shows the same outline icon
            deviceIconResource = { R.drawable.ic_exacta_glance_outline },
            communicationProtocolImage = com.meldalio.logbook.common.connectionflow.shared.device.R.drawable.ic_device_protocol_bluetooth,
            communicationProtocolName = getString(bluetoothWirelessTech),
            includesPro = true,
            deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
            deviceConnectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
            deviceNameResolver = deviceNameResolver,
            deviceModels = listOf(ExactaGlanceDeviceModel),
            orderUseCase = NoOrderUseCase,
            timeFormatterPrefix = getString(last_imported),
            notSyncedData = getString(st_import),
            bodyItems = listOf(
                DeviceOverviewBodyItem.DescriptionTitle(
                    text = howDeviceWork,
                    textFormatArgs = listOf(exacta),
                ),
                DeviceOverviewBodyItem.DescriptionText(
                    text = exactaGlanceDescription,
                ),
                DeviceOverviewBodyItem.DescriptionTitle(
                    text = informationImported,
                ),
                DeviceOverviewBodyItem.DescriptionText(
                    text = bloodSugarValues,
                ),
            ),
        )
    }

    /**
     * The title and found-devices title are formatted with the resolved device name through
     * getString's second argument. For example, getString(connectDevice, exacta) loads exacta
     * first and substitutes it into connectDevice. scannerFactoryId names the scanner factory by
     * EXACTA_GLANCE_FACTORY_ID, and scanning runs in ScanMode.CONTINUOUS.
     */
    fun createScanFlowRes(): ScanViewFlowRes {
        return ScanViewFlowRes(
            title = getString(connectDevice, com.meldalio.logbook.common.strings.R.string.exacta),
            instructions = createScanInstructionsList(),
            scanningDevicesTitle = getString(
                connections_bluetooth_pairing_flow_scanning_looking_for_devices,
            ),
            foundDevicesTitle = getString(selectYourDevice, com.meldalio.logbook.common.strings.R.string.exacta),
            deviceIcon = R.drawable.ic_exacta_glance_outline,
            scannerFactoryId = EXACTA_GLANCE_FACTORY_ID,
            scanMode = ScanMode.CONTINUOUS,
        )
    }

    /**
     * Builds the two numbered scan instructions, both loaded as markdown.
     */
    private fun createScanInstructionsList(): InstructionList {
        return numberedBulletInstructionsOf(
            true,
            getMarkdown(connections_bluetooth_pairing_scanning_instructions_accu_chek_instant_step_1),
            getMarkdown(longPressTheBottomButton),
        )
    }

    /**
     * Returns the mg/dL device picture when hasUserSetMgDlUnit is true and the mmol picture
     * otherwise. The result is read when createOverviewFlowRes runs, so a later unit change shows
     * only in overview resources built after it.
     */
    @DrawableRes
    private fun getDeviceImage() = if (userPreferences.hasUserSetMgDlUnit()) {
        R.drawable.device_exacta_mg_dl
    } else {
        R.drawable.device_exacta_mmol
    }

    /**
     * Without formatArg, returns the plain string. With one, it first resolves formatArg to its
     * own string and passes that as the single format argument. For example, selectYourDevice with
     * exacta yields selectYourDevice's text with the exacta string substituted.
     */
    private fun getString(@StringRes res: Int, @StringRes formatArg: Int? = null): String {
        return if (formatArg == null) {
            resourceProvider.getString(res)
        } else {
            resourceProvider.getString(res, resourceProvider.getString(formatArg))
        }
    }

    /**
     * Loads rich text through ResourceProvider.getMarkdown. It is used for instructions and
     * descriptions, while titles and buttons mostly go through getString.
     */
    private fun getMarkdown(@StringRes res: Int): CharSequence {
        return resourceProvider.getMarkdown(res)
    }

    companion object {
        /**
         * Key passed as scannerFactoryId in createScanFlowRes. It is internal, so code in the same
         * module can refer to the same value.
         */
        internal const val EXACTA_GLANCE_FACTORY_ID = "exacta_glance_factory"
    }
}
