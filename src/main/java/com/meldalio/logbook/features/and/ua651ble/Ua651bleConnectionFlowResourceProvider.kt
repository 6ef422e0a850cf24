/*
 * Builds the resource bundles for a Bluetooth blood pressure monitor's connection screens:
 * overview, scan, bonding and disconnect. Each public create method looks up localized text
 * through the injected ResourceProvider when it is called. It combines that text with fixed
 * drawables, AndUa651DeviceModel and the injected resolvers, use cases and remover into a new
 * flow-res object. The methods share no mutable state, so they can be called in any order and as
 * often as needed. Only createScanFlowRes uses the private instruction builder.
 */
package com.meldalio.logbook.features.and.ua651ble

import androidx.annotation.StringRes
import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategy
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver
import com.meldalio.logbook.common.connectionflow.shared.device.bpm.usecase.StoreBloodPressureUseCase
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.BondingViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewImageType
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanMode
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanViewFlowRes
import com.meldalio.logbook.common.device.api.NoOrderUseCase
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.AndUa651DeviceModel
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf

import javax.inject.Inject

/**
 * Apart from resourceProvider, which it uses for text lookups, this class never calls its
 * dependencies; it passes them unchanged into the flow-res objects it creates.
 */
class Ua651bleConnectionFlowResourceProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DeviceNameResolver,
    private val storeBloodPressureUseCase: StoreBloodPressureUseCase,
    private val errorResourceIdProvider: ErrorResourceIdProvider,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
) {

    /**
     * The three markdown steps appear in argument order, so reordering the arguments reorders the
     * steps the user sees; the leading true is passed through as given.
     */
    private fun createScanInstructionsList(): InstructionList = numberedBulletInstructionsOf(
        true,
        getMarkdown(R.string.AD_bloodpressuremonitor_connection_instruction_step1),
        getMarkdown(R.string.AD_bloodpressuremonitor_connection_instruction_step2),
        getMarkdown(R.string.AD_Weight_Scale_Connection_Instruction_3),
    )

    /**
     * Looks up the text at call time, so each create method returns text for the locale active
     * when it is invoked, not when the class was injected.
     */
    private fun getMarkdown(@StringRes res: Int) = resourceProvider.getMarkdown(res)

    /**
     * Gives plain text rather than markdown; use it for fields that take a plain String.
     */
    private fun getString(@StringRes res: Int) = resourceProvider.getString(res)

    /**
     * The same description resource is passed twice, once as plain text and once as markdown, so
     * changing that resource changes both. The store use case and error id provider are handed
     * over unchanged for the bonding screen to use.
     */
    fun createBondingFlowRes() = BondingViewFlowRes(
        0,
        title = getString(R.string.BPMfound),
        description = getString(R.string.connections_bluetooth_pairing_bondingaction_description),
        descriptionMarkdown = getMarkdown(R.string.connections_bluetooth_pairing_bondingaction_description),
        pinUnspecifiedDescription = getString(R.string.connections_bluetooth_spinner),
        enterPinPlaceholder = getString(R.string.connections_bluetooth_pairing_bonding_enter_pin_action_title),
        isBloodPressure = true,
        prossoraName = "AnDBloodPressureMonitor",
        storeDeviceUseCase = storeBloodPressureUseCase,
        errorResourceIdProvider = errorResourceIdProvider,
    )

    /**
     * Combines the prompt and button texts with the strategy resolver, name resolver and Bluetooth
     * remover, all scoped to AndUa651DeviceModel, so the disconnect screen has everything it needs
     * for this model.
     */
    fun createDisconnectDeviceFlowRes() = DisconnectDeviceFlowRes(
        deviceModel = AndUa651DeviceModel,
        disconnectConfirmationRequest = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_header),
        disconnectRequest = getString(R.string.connections_bluetooth_disconnect_prompt_header),
        disconnectConfirmationConfirm = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
        disconnectConfirmationCancel = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceNameResolver = deviceNameResolver,
        deviceRemover = bluetoothDeviceRemover,
    )

    /**
     * Removal is enabled and the strategy is ONE_PER_MODEL. NoOrderUseCase is passed as the order
     * use case. The last four fields receive resolved strings from getString.
     */
    fun createOverviewFlowRes() = DeviceOverviewFlowRes(
        deviceName = getString(R.string.AD_Blood_Pressure_Monitor_Device_Name),
        description = getMarkdown(R.string.AD_Blood_Pressure_Monitor_Device_Description),
        imageType = DeviceOverviewImageType.VERTICAL,
        imageResourceId = R.drawable.device_a_d_bpm,
        iconResourceId = R.drawable.ic_a_d_bpm_outline,
        protocolIcon = R.drawable.ic_device_protocol_bluetooth,
        protocolText = getString(R.string.bluetoothWirelessTech),
        canRemoveDevice = true,
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        connectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
        deviceNameResolver = deviceNameResolver,
        deviceModel = AndUa651DeviceModel,
        deviceOrderUseCase = NoOrderUseCase,
        lastImportTitleResourceId = getString(R.string.last_imported),
        importCtaTitleResourceId = getString(R.string.st_import),
        importExplanationResourceId = getString(R.string.connections_what_is_imported),
        mapListImportType = getString(R.string.bloodPressure),
    )

    /**
     * The scan screen uses CONTINUOUS mode, and its factoryId is the companion constant, so
     * renaming the constant changes the id this screen carries.
     */
    fun createScanFlowRes() = ScanViewFlowRes(
        title = getString(R.string.connections_bluetooth_pairing_scanning_headline),
        instructionsList = createScanInstructionsList(),
        discoveringDeviceTitle = getString(R.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
        foundDeviceTitle = getString(R.string.connections_bluetooth_pairing_flow_scanning_availble_devices),
        iconResourceId = R.drawable.ic_a_d_bpm_outline,
        factoryId = AnD_BPM_FACTORY_ID,
        scanMode = ScanMode.CONTINUOUS,
    )

    companion object {
        // Public so that other code can use the same string that createScanFlowRes sets as the
        // scan factory id.
        const val AnD_BPM_FACTORY_ID = "and_bpm_factory"
    }
}
