/*
 * Supplies the device-specific screen resources that the connection flow registers for scanning,
 * device overview, bonding and disconnect. Each public create method builds a new resource object
 * on every call. It combines strings and markdown read through ResourceProvider, fixed drawable
 * ids, and injected collaborators passed through unchanged. Nothing is cached, so text and the
 * unit-dependent overview image reflect the state at the moment each method is called.
 */
package com.meldalio.logbook.features.accuchek.guide

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategy
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.BondingViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewImageType
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanMode
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanViewFlowRes
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover
import com.meldalio.logbook.common.glucometer.usecase.GlucometerOrderUseCase
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.common.legacy.userpreferences.hasUserSetMgDlUnit
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideDeviceModel
import com.meldalio.logbook.feature.glucometer.accuchekguide.AccuChekGuideFactory
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import javax.inject.Inject

class GuideConnectionFlowResourceProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DeviceNameResolver,
    private val accuChekGuideFactory: AccuChekGuideFactory,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
    private val errorResourceIdProvider: ErrorResourceIdProvider,
    private val glucometerOrderUseCase: GlucometerOrderUseCase,
) {
    /**
     * productImageResId receives the string GUIDE_FACTORY_ID from the companion, and the scan runs
     * in ScanMode.CONTINUOUS.
     */
    fun createScanFlowRes() = ScanViewFlowRes(
        headline = getString(R.string.connections_bluetooth_pairing_scanning_instructions_meter_header),
        instructionsList = createScanInstructionsList(),
        scanningProgressTitle = getString(R.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
        foundDevices = getString(R.string.connections_bluetooth_pairing_flow_scanning_availble_devices),
        deviceImageResId = R.drawable.ic_accu_chek_guide_outline,
        productImageResId = GUIDE_FACTORY_ID,
        scanMode = ScanMode.CONTINUOUS
    )

    /**
     * The three markdown steps are numbered in argument order, with useOnScreenStyle enabled; a
     * new step goes in as another getMarkdown argument at the position it should appear.
     */
    private fun createScanInstructionsList() = numberedBulletInstructionsOf(
        useOnScreenStyle = true,
        getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_onscreen_step_1),
        getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_onscreen_step_2),
        getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_onscreen_step_3)
    )

    /**
     * The device image is chosen at call time by getDeviceImage. The headline string is reused as
     * the image's content description. The connection strategy is fixed to ONE_PER_MODEL, and the
     * resolvers and order use case are passed through unchanged.
     */
    fun createOverviewFlowRes() = DeviceOverviewFlowRes(
        headline = getString(R.string.simplified_settings_meter_guide),
        subHeader = getMarkdown(R.string.hardwareMeterAccuChekDetailDescriptionGuide),
        deviceImageType = DeviceOverviewImageType.VERTICAL,
        deviceImageResId = getDeviceImage(),
        deviceImageContentDescription = getString(R.string.simplified_settings_meter_guide),
        deviceTypeResId = R.drawable.ic_device_protocol_bluetooth,
        deviceTypeContentDescription = getString(R.string.bluetoothWirelessTech),
        userCanChangeActiveState = true,
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceConnectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
        deviceNameResolver = deviceNameResolver,
        deviceModel = AccuChekGuideDeviceModel,
        deviceOrderUseCase = glucometerOrderUseCase,
        lastImportHeader = getString(R.string.last_imported),
        importSectionHeader = getString(R.string.st_import),
        importedDataTitle = getString(R.string.connections_what_is_imported),
        importedDataDescription = getString(R.string.bloodSugarValues)
    )

    /**
     * Whenever hasUserSetMgDlUnit() returns true, the mg/dL image is used; every false result
     * falls to the mmol image.
     */
    private fun getDeviceImage(): Int = if (userPreferences.hasUserSetMgDlUnit()) {
        R.drawable.device_accu_chek_guide_mgdl
    } else {
        R.drawable.device_accu_chek_guide_mmol
    }

    /**
     * showPin is false. The device factory and error resource id provider are handed over
     * unchanged.
     */
    fun createBondingFlowRes() = BondingViewFlowRes(
        rotatingImageResId = R.drawable.device_accu_chek_guide_pin,
        headline = getString(R.string.connections_bluetooth_pairing_bonding_headline),
        subHeader = getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_pin),
        hint = getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_hint),
        spinnerText = getString(R.string.connections_bluetooth_spinner),
        actionText = getString(R.string.connections_bluetooth_pairing_bonding_enter_pin_action_title),
        showPin = false,
        bluetoothDeviceFactory = accuChekGuideFactory,
        errorResourceIdProvider = errorResourceIdProvider,
    )

    /**
     * Uses the same strategy resolver and name resolver instances as the overview resource, plus
     * the Bluetooth device remover.
     */
    fun createDisconnectDeviceFlowRes() = DisconnectDeviceFlowRes(
        deviceModel = AccuChekGuideDeviceModel,
        disconnectDeviceTitleLabel = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_header),
        disconnectDeviceExplanationLabel = getString(R.string.connections_bluetooth_disconnect_prompt_header),
        disconnectDeviceConfirmationButtonLabel = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
        disconnectDeviceCancellationButtonLabel = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceNameResolver = deviceNameResolver,
        bluetoothDeviceRemover = bluetoothDeviceRemover
    )

    /**
     * Short wrappers that let each builder above read markdown or plain strings through the
     * injected ResourceProvider.
     */
    private fun getMarkdown(res: Int) = resourceProvider.getMarkdown(res)
    private fun getString(res: Int) = resourceProvider.getString(res)

    companion object {
        // Public constant that is also the value handed to the scan resource as productImageResId.
        const val GUIDE_FACTORY_ID = "guide_factory"
    }
}
