/*
 * Builds the screen configuration objects that the shared Bluetooth connection flow uses for this
 * glucometer model: device overview, scanning, bonding and disconnect. Each public create method
 * looks up its texts through the injected resource provider when it is called, as plain strings or
 * as markdown. It then bundles them with drawables and with the injected collaborators that the
 * shared screens use later. The class holds no mutable state, so the methods can be called in any
 * order and as often as needed. The only input that can differ between calls is the user's glucose
 * unit preference, which is read for the overview image.
 */
package com.meldalio.logbook.features.accuchek.mobile

import androidx.annotation.StringRes
import com.meldalio.android.extensions.hasUserSetMgDlUnit
import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategy
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.usecase.StoreGlucometerUseCase
import com.meldalio.logbook.common.connectionflow.shared.ui.bonding.BondingViewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.disconnect.DisconnectDeviceFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewFlowRes
import com.meldalio.logbook.common.connectionflow.shared.ui.device.overview.DeviceOverviewImageType
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanMode
import com.meldalio.logbook.common.connectionflow.shared.ui.scanning.ScanViewFlowRes
import com.meldalio.logbook.common.device.api.NoOrderUseCase
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences
import com.meldalio.logbook.feature.glucometer.accuchekmobile.AccuChekMobileDeviceModel
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf

import javax.inject.Inject

/**
 * This class reads only resourceProvider and userPreferences itself. Every other injected
 * collaborator is only passed through into the FlowRes objects built below.
 */
class MobileConnectionFlowResourceProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DeviceNameResolver,
    private val storeGlucometerUseCase: StoreGlucometerUseCase,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
    private val errorResourceIdProvider: ErrorResourceIdProvider,
) {

    /**
     * Headline, loading text and button text are plain strings, while description and hint are
     * markdown. The device name is a fixed literal rather than a resource string. The glucometer
     * store use case and the error id provider go to the bonding screen unchanged.
     */
    fun createBondingFlowRes(): BondingViewFlowRes {
        return BondingViewFlowRes(
            imageRes = R.drawable.device_accu_chek_mobile_pin,
            headline = getString(R.string.connections_bluetooth_pairing_bonding_headline),
            description = getMarkdown(R.string.connections_bluetooth_pairing_bonding_description_accu_chek_mobile),
            hint = getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_hint),
            loadingText = getString(R.string.connections_bluetooth_spinner),
            confirmButtonText = getString(R.string.connections_bluetooth_pairing_bonding_enter_pin_action_title),
            skipPairing = false,
            deviceName = "AccuChekMobile",
            storeDeviceUseCase = storeGlucometerUseCase,
            errorResourceIdProvider = errorResourceIdProvider,
        )
    }

    /**
     * All four prompt texts are plain strings. Both resolvers and the Bluetooth device remover are
     * forwarded for the shared disconnect screen to use.
     */
    fun createDisconnectDeviceFlowRes(): DisconnectDeviceFlowRes {
        return DisconnectDeviceFlowRes(
            deviceModel = AccuChekMobileDeviceModel,
            title = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_header),
            description = getString(R.string.connections_bluetooth_disconnect_prompt_header),
            confirmButtonTitle = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
            cancelButtonTitle = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
            deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
            deviceNameResolver = deviceNameResolver,
            deviceRemover = bluetoothDeviceRemover,
        )
    }

    /**
     * The model is registered with strategy ONE_PER_MODEL and NoOrderUseCase, and asynchronous
     * data transfer is marked supported. The device image is chosen by getDeviceImage while this
     * method runs, so an object built before the user changes units keeps the old image until it
     * is built again.
     */
    fun createOverviewFlowRes(): DeviceOverviewFlowRes {
        return DeviceOverviewFlowRes(
            title =  getString(R.string.hardware_integration_simplified_settings_devices_accu_chek_mobile),
            description = getMarkdown(R.string.hardware_bluetooth_meter_roche_accu_chek_mobile_device_description),
            deviceImageType = DeviceOverviewImageType.VERTICAL,
            deviceImageRes = getDeviceImage(),
            badgeImageRes = R.drawable.ic_akku_chek_mobile_outline,
            deviceProtocolIconRes = R.drawable.ic_device_protocol_bluetooth,
            deviceProtocolTitle = getString(R.string.bluetoothWirelessTech),
            asyncDataTransferSupported = true,
            deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
            deviceConnectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
            deviceNameResolver = deviceNameResolver,
            deviceModel = AccuChekMobileDeviceModel,
            orderUseCase = NoOrderUseCase,
            importedTitle = getString(R.string.last_imported),
            importedButtonTitle = getString(R.string.st_import),
            importedDetailTitle = getString(R.string.connections_what_is_imported),
            importedDetailDescription = getString(R.string.bloodSugarValues),
        )
    }

    /**
     * Uses CONTINUOUS scan mode, the outline badge drawable as the empty-list placeholder, and
     * MOBILE_FACTORY_ID as the id. The instruction list is rebuilt on each call.
     */
    fun createScanFlowRes(): ScanViewFlowRes {
        return ScanViewFlowRes(
            headline = getString(R.string.connections_bluetooth_pairing_scanning_instructions_meter_header),
            instructions = createScanInstructionsList(),
            loadingText = getString(R.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
            deviceListTitle = getString(R.string.connections_bluetooth_pairing_flow_scanning_availble_devices),
            emptyPlaceholder = R.drawable.ic_akku_chek_mobile_outline,
            id = MOBILE_FACTORY_ID,
            scanMode = ScanMode.CONTINUOUS,
        )
    }

    /**
     * Three markdown steps, in fixed order, become a numbered bullet list. The leading true is
     * passed to numberedBulletInstructionsOf as is.
     */
    private fun createScanInstructionsList(): InstructionList = numberedBulletInstructionsOf(
        true,
        getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_mobile_step_1),
        getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_mobile_step_2),
        getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_mobile_step_3),
    )

    /**
     * When hasUserSetMgDlUnit returns true, the mg/dL image is used. On any other result, the mmol
     * image is the fallback.
     */
    private fun getDeviceImage(): Int {
        return when {
            userPreferences.hasUserSetMgDlUnit() -> R.drawable.device_accu_chek_mobile_mgdl
            else -> R.drawable.device_accu_chek_mobile_mmol
        }
    }

    private fun getString(@StringRes res: Int) = resourceProvider.getString(res)

    private fun getMarkdown(@StringRes res: Int) = resourceProvider.getMarkdown(res)

    companion object {
        // This is the id of the scan screen resource. As a public const, other classes can refer
        // to the same value.
        const val MOBILE_FACTORY_ID = "mobile_factory"
    }
}
