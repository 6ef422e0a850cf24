/*
 * Builds the screen resources for the A&D UC-352BLE weight scale connection flow: bonding,
 * disconnect, device overview and scanning. Each public create method resolves its texts through
 * ResourceProvider at call time, so every call returns a new object with freshly looked-up
 * strings. The injected resolvers, use cases and remover are never called here; they are only
 * passed into those objects, which is how storing, naming and removal logic reach the flow
 * screens. None of the methods depends on another having run first.
 */
package com.meldalio.logbook.features.and.uc352ble

import androidx.annotation.StringRes
import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategy
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver
import com.meldalio.logbook.common.connectionflow.shared.device.weightscale.usecase.StoreWeightScaleUseCase
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.BondingViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewImageType
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanMode
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanViewFlowRes
import com.meldalio.logbook.common.device.api.NoOrderUseCase
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover
import com.meldalio.logbook.feature.bodyweightscale.anduc352.AndUc352DeviceModel
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf

import javax.inject.Inject

/**
 * The class keeps no state beyond its injected collaborators, so the create methods can be called
 * in any order and any number of times.
 */
class Uc352bleConnectionFlowResourceProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DeviceNameResolver,
    private val storeWeightScaleUseCase: StoreWeightScaleUseCase,
    private val errorResourceIdProvider: ErrorResourceIdProvider,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover
) {
    /**
     * The argument order sets the numbering shown to the user, so reordering these three lines
     * renumbers the steps. The list is rebuilt on every createScanFlowRes call.
     */
    private fun createScanInstructionsList(): InstructionList =
        numberedBulletInstructionsOf(
            allowDarkMode = true,
            getMarkdown(R.string.AD_Weight_Scale_Connection_Instruction_1),
            getMarkdown(R.string.AD_Weight_Scale_Connection_Instruction_2),
            getMarkdown(R.string.AD_Weight_Scale_Connection_Instruction_3),
        )

    private fun getMarkdown(@StringRes res: Int) = resourceProvider.getMarkdown(res)

    private fun getString(@StringRes res: Int) = resourceProvider.getString(res)

    /**
     * The same description resource is read twice, once as plain text and once as markdown, so
     * editing that string changes both fields. The store use case and error id provider are handed
     * to the bonding resource rather than called here.
     */
    fun createBondingFlowRes() = BondingViewFlowRes(
        iconRes = 0,
        title = getString(R.string.connections_bluetooth_pairing_bonding_scale_headline),
        description = getString(R.string.connections_bluetooth_pairing_bondingaction_description),
        descriptionMarkdown = getMarkdown(R.string.connections_bluetooth_pairing_bondingaction_description),
        spinnerText = getString(R.string.connections_bluetooth_spinner),
        enterKeyLabel = getString(R.string.connections_bluetooth_pairing_bonding_enter_pin_action_title),
        showPairingCodeGuide = true,
        pairingCodePlaceholder = "AnDWeightScale",
        storeDeviceUseCase = storeWeightScaleUseCase,
        errorResourceIdProvider = errorResourceIdProvider,
    )

    /**
     * The disconnect resource is tied to AndUc352DeviceModel, the same model object the overview
     * resource uses, so both screens refer to one device model.
     */
    fun createDisconnectDeviceFlowRes() = DisconnectDeviceFlowRes(
        deviceModel = AndUc352DeviceModel,
        title = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_header),
        contentLabel = getString(R.string.connections_bluetooth_disconnect_prompt_header),
        confirmLabel = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
        cancelLabel = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceNameResolver = deviceNameResolver,
        bluetoothDeviceRemover = bluetoothDeviceRemover,
    )

    /**
     * ONE_PER_MODEL is passed as the connection strategy and NoOrderUseCase as the order use case.
     * The dark image is the same outline drawable that createScanFlowRes uses as its content
     * image.
     */
    fun createOverviewFlowRes() = DeviceOverviewFlowRes(
        title = getString(R.string.AD_Weight_Scale_Device_Name),
        description = getMarkdown(R.string.AD_Weight_Scale_Device_Description),
        imageType = DeviceOverviewImageType.VERTICAL,
        imageLightRes = R.drawable.device_a_d_scale,
        imageDarkRes = R.drawable.ic_a_d_scale_outline,
        connectionTypeIconRes = R.drawable.ic_device_protocol_bluetooth,
        connectionTypeLabel = getString(R.string.bluetoothWirelessTech),
        bulletImported = true,
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceConnectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
        deviceNameResolver = deviceNameResolver,
        deviceModel = AndUc352DeviceModel,
        deviceOrderUseCase = NoOrderUseCase,
        lastImportedLabel = getString(R.string.last_imported),
        importButtonLabel = getString(R.string.st_import),
        howToImportLabel = getString(R.string.connections_what_is_imported),
        whatsImportedLabel = getString(R.string.bodyWeight),
    )

    /**
     * faqPage takes AnD_FACTORY_ID from the companion object, and scanning runs in
     * ScanMode.CONTINUOUS. The instruction list is built anew on each call.
     */
    fun createScanFlowRes() = ScanViewFlowRes(
        title = getString(R.string.Weight_Scale_Connection_Instruction_title),
        instructions = createScanInstructionsList(),
        statusSearchingLabel = getString(R.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
        statusDevicesAvailbleLabel = getString(R.string.connections_bluetooth_pairing_flow_scanning_availble_devices),
        contentImage = R.drawable.ic_a_d_scale_outline,
        faqPage = AnD_FACTORY_ID,
        scanMode = ScanMode.CONTINUOUS,
    )

    companion object {
        // This is a public compile-time constant, readable as
        // Uc352bleConnectionFlowResourceProvider.AnD_FACTORY_ID without an instance.
        const val AnD_FACTORY_ID = "and_factory"
    }
}
