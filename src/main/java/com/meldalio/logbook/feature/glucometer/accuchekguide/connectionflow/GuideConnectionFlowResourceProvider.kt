/*
 * Builds the resource bundles that the shared Bluetooth connection flow uses for this meter's
 * bonding, disconnect, scan and device-overview screens. Each public create method resolves its
 * texts through the injected ResourceProvider when it is called. It pairs those texts with
 * drawables and with collaborators passed straight through from the constructor. The class keeps
 * no mutable state of its own. The overview image and the resolved texts reflect user preferences
 * and resources at the moment of each call, so callers get fresh values only by calling again.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguide.connectionflow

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
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover
import com.meldalio.logbook.common.glucometer.ordering.GlucometerOrderUseCase
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.hasUserSetMgDlUnit
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideFactory
import com.meldalio.logbook.feature.glucometer.accuchekguide.R
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import com.meldalio.logbook.common.connectionflow.shared.device.R as ConnectionFlowDeviceR
import com.meldalio.logbook.common.strings.R.string as Rstrings

/**
 * The constructor collaborators are only forwarded into the bundles or read while building them.
 * The resolvers, remover, factory and order use case are handed over unchanged, so the bundles
 * share these same instances.
 */
internal class GuideConnectionFlowResourceProvider(
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DefaultDeviceNameResolver,
    private val accuChekGuideFactory: AccuChekGuideFactory,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
    private val errorResourceIdProvider: ErrorResourceIdProvider,
    private val glucometerOrderUseCase: GlucometerOrderUseCase,
) {
    // BONDING

    fun createBondingFlowRes(): BondingViewFlowRes {
        // Title, spinner and button texts come through plain getString, while the instruction and
        // hint go through getMarkdown. Moving a text between the two changes which
        // ResourceProvider method formats it.
        return BondingViewFlowRes(
            image = R.drawable.device_accu_chek_guide_pin,
            title = getString(Rstrings.connections_bluetooth_pairing_bonding_headline),
            instruction = getMarkdown(Rstrings.connections_bluetooth_pairing_scanning_instructions_accu_chek_pin),
            hint = getMarkdown(Rstrings.connections_bluetooth_pairing_scanning_instructions_hint),
            spinnerText = getString(Rstrings.connections_bluetooth_spinner),
            buttonText = getString(Rstrings.connections_bluetooth_pairing_bonding_enter_pin_action_title),
            deviceFactory = accuChekGuideFactory,
            errorResourceIdProvider = errorResourceIdProvider
        )
    }

    // DISCONNECT

    fun createDisconnectDeviceFlowRes() = DisconnectDeviceFlowRes(
        deviceIdentifier = AccuChekGuideDeviceModel,
        singleDeviceDisconnectPrompt = getString(Rstrings.connections_bluetooth_disconnect_prompt_confirmation_header),
        multipleDeviceDisconnectPrompt = getString(Rstrings.connections_bluetooth_disconnect_prompt_header),
        confirm = getString(Rstrings.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
        cancel = getString(Rstrings.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
        deviceNameResolver = deviceNameResolver,
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceRemover = bluetoothDeviceRemover,
    )

    // SCAN

    fun createScanFlowRes() = ScanViewFlowRes(
        title = getString(Rstrings.connectDevice, Rstrings.simplified_settings_meter_guide),
        instructions = createScanInstructionsList(),
        scanningDevicesTitle = getString(Rstrings.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
        foundDevicesTitle = getString(Rstrings.selectYourDevice, Rstrings.simplified_settings_meter_guide),
        deviceIcon = R.drawable.ic_accu_chek_guide_outline,
        scannerFactoryId = GUIDE_FACTORY_ID,
        scanMode = ScanMode.CONTINUOUS
    )

    /**
     * The three onscreen steps are passed in order, so their position in this call is the order in
     * which the numbered bullets appear.
     */
    private fun createScanInstructionsList(): InstructionList = numberedBulletInstructionsOf(
        true,
        getMarkdown(Rstrings.connections_bluetooth_pairing_scanning_instructions_accu_chek_onscreen_step_1),
        getMarkdown(Rstrings.connections_bluetooth_pairing_scanning_instructions_accu_chek_onscreen_step_2),
        getMarkdown(Rstrings.connections_bluetooth_pairing_scanning_instructions_accu_chek_onscreen_step_3)
    )

    // OVERVIEW

    fun createOverviewFlowRes() = DeviceOverviewFlowRes(
        title = getString(Rstrings.simplified_settings_meter_guide),
        deviceImageType = DeviceOverviewImageType.VERTICAL,
        deviceImage = getDeviceImage(),
        deviceIconResource = { R.drawable.ic_accu_chek_guide_outline },
        communicationProtocolImage = ConnectionFlowDeviceR.drawable.ic_device_protocol_bluetooth,
        communicationProtocolName = getString(Rstrings.bluetoothWirelessTech),
        includesPro = true,
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceConnectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
        deviceNameResolver = deviceNameResolver,
        deviceModels = listOf(AccuChekGuideDeviceModel),
        orderUseCase = glucometerOrderUseCase,
        timeFormatterPrefix = getString(Rstrings.last_imported),
        notSyncedData = getString(Rstrings.st_import),
        bodyItems = listOf(
            DeviceOverviewBodyItem.DescriptionTitle(Rstrings.howDeviceWork, listOf(Rstrings.simplified_settings_meter_guide)),
            DeviceOverviewBodyItem.DescriptionText(Rstrings.hardwareMeterAccuChekDetailDescriptionGuide),
            DeviceOverviewBodyItem.DescriptionTitle(Rstrings.informationImported),
            DeviceOverviewBodyItem.DescriptionText(Rstrings.bloodSugarValues)
        ),
    )

    /**
     * Runs once per createOverviewFlowRes call, so the chosen drawable follows the unit preference
     * at that moment rather than being cached.
     */
    private fun getDeviceImage(): Int {
        // Any false result from hasUserSetMgDlUnit, whatever its cause, falls through to the mmol
        // image.
        return if (userPreferences.hasUserSetMgDlUnit()) {
            // For example, a user whose preference is mg/dL gets this drawable in the overview.
            R.drawable.device_accu_chek_guide_mgdl
        } else {
            // Every other case gets the mmol drawable.
            R.drawable.device_accu_chek_guide_mmol
        }
    }

    // MISC

    private fun getString(@StringRes res: Int, @StringRes formatArg: Int? = null): String {
        // A null formatArg means res is used as is. Otherwise formatArg is itself a string
        // resource that is resolved first and then substituted into res.
        return if (formatArg == null) {
            // For example, the overview title resolves the meter name directly this way.
            resourceProvider.getString(res)
        } else {
            // Two lookups happen here. In the scan title, simplified_settings_meter_guide is
            // resolved to text and then passed as the single format argument of connectDevice.
            resourceProvider.getString(res, resourceProvider.getString(formatArg))
        }
    }

    /**
     * Used for the bonding instruction, the bonding hint and each scan step, so every one of them
     * shares whatever formatting getMarkdown applies.
     */
    private fun getMarkdown(@StringRes res: Int) = resourceProvider.getMarkdown(res)

    /**
     * Holds the identifier that createScanFlowRes places in ScanViewFlowRes.scannerFactoryId.
     */
    companion object {

        // As a const in a companion of an internal class, this value is visible to other code in
        // the module. Changing it changes the scannerFactoryId that every scan bundle carries.
        const val GUIDE_FACTORY_ID = "guide_factory"
    }
}
