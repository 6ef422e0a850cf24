/*
 * Builds the screen resource bundles for each stage of the Accu-Chek Performa connection flow:
 * overview, bonding, scanning and disconnect. Each create method reads its strings and markdown
 * through the injected ResourceProvider at call time and pairs them with fixed drawables. The
 * methods also pass the injected collaborators into the bundles they return. Nothing is cached, so
 * every call builds a new object. The overview illustration is picked from the user's glucose unit
 * preference.
 */
package com.meldalio.logbook.features.accuchek.performa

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
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaDeviceModel
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.InstructionList
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf

import javax.inject.Inject

/**
 * Only userPreferences and resourceProvider are read here directly; the other injected objects are
 * handed unchanged into the bundles so the screens built from them share the same instances.
 */
class PerformaConnectionFlowResourceProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DeviceNameResolver,
    private val storeGlucometerUseCase: StoreGlucometerUseCase,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
    private val errorResourceIdProvider: ErrorResourceIdProvider
) {

    /**
     * Pairs AccuChekPerformaDeviceModel with the ONE_PER_MODEL strategy and NoOrderUseCase. The
     * illustration comes from getDeviceImage, so two calls can differ if the unit preference
     * changes in between.
     */
    fun createOverviewFlowRes() = DeviceOverviewFlowRes(
        title = getString(R.string.simplified_settings_meter_performa),
        description = getMarkdown(R.string.hardwareMeterAccuChekDetailDescriptionPerformaConnect),
        imageType = DeviceOverviewImageType.VERTICAL,
        deviceIllustrationResId = getDeviceImage(),
        connectionMethodImage = R.drawable.ic_akku_chek_peforma_outline,
        protocolImage = R.drawable.ic_device_protocol_bluetooth,
        protocolText = getString(R.string.bluetoothWirelessTech),
        hasExtrasItem = true,
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceConnectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
        deviceNameResolver = deviceNameResolver,
        deviceModel = AccuChekPerformaDeviceModel,
        connectionFlowOrderUseCase = NoOrderUseCase,
        lastImportedLabel = getString(R.string.last_imported),
        importText = getString(R.string.st_import),
        importInfo = getString(R.string.connections_what_is_imported),
        dataTypes = getString(R.string.bloodSugarValues)
    )

    /**
     * The pin is a fixed string literal. Unlike the other bundles, this one also carries
     * storeGlucometerUseCase and errorResourceIdProvider, and it is built with addsLoadingOverlay
     * set to false.
     */
    fun createBondingFlowRes() = BondingViewFlowRes(
        headerImage = R.drawable.device_accu_chek_peforma_pin,
        title = getString(R.string.connections_bluetooth_pairing_bonding_headline),
        body = getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_pin),
        body2 = getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_hint),
        progressTitle = getString(R.string.connections_bluetooth_spinner),
        pinActionText = getString(R.string.connections_bluetooth_pairing_bonding_enter_pin_action_title),
        addsLoadingOverlay = false,
        pin = "AccuChekPerforma",
        storeGlucometerUseCase = storeGlucometerUseCase,
        errorResourceIdProvider = errorResourceIdProvider
    )

    /**
     * Scanning runs in ScanMode.CONTINUOUS. The analytics entry point is the companion's
     * PERFORMA_FACTORY_ID, and the numbered steps come from createScanInstructionsList.
     */
    fun createScanFlowRes() = ScanViewFlowRes(
        title = getString(R.string.connections_bluetooth_pairing_scanning_instructions_meter_header),
        scanInstructions = createScanInstructionsList(),
        progressTitle = getString(R.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
        resultTitle = getString(R.string.connections_bluetooth_pairing_flow_scanning_availble_devices),
        discoveryImage = R.drawable.ic_akku_chek_peforma_outline,
        analyticsEntryPoint = PERFORMA_FACTORY_ID,
        scanMode = ScanMode.CONTINUOUS
    )

    /**
     * Uses the same device model, strategy resolver and name resolver as the overview bundle, so
     * both screens resolve the device the same way. The bluetoothDeviceRemover is passed through
     * unchanged.
     */
    fun createDisconnectDeviceFlowRes() = DisconnectDeviceFlowRes(
        deviceModel = AccuChekPerformaDeviceModel,
        title = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_header),
        body = getString(R.string.connections_bluetooth_disconnect_prompt_header),
        confirmButtonText = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
        cancelButtonText = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceNameResolver = deviceNameResolver,
        bluetoothDeviceRemover = bluetoothDeviceRemover
    )

    /**
     * Returns the mg/dL drawable only when hasUserSetMgDlUnit reports true. In every other case it
     * returns the mmol drawable.
     */
    private fun getDeviceImage() = if (userPreferences.hasUserSetMgDlUnit()) {
        R.drawable.device_accu_chek_peforma_mgdl
    } else {
        R.drawable.device_accu_chek_peforma_mmol
    }

    /**
     * The three steps are passed in order one to three, with true as the first argument to
     * numberedBulletInstructionsOf.
     */
    private fun createScanInstructionsList(): InstructionList =
        numberedBulletInstructionsOf(
            true,
            getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_onscreen_step_1),
            getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_onscreen_step_2),
            getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_onscreen_step_3)
        )

    /**
     * These wrappers keep every lookup above going through the one injected ResourceProvider.
     */
    private fun getMarkdown(@StringRes res: Int) =
        resourceProvider.getMarkdown(res)
    private fun getString(@StringRes res: Int) =
        resourceProvider.getString(res)

    companion object {
        // Passed as the scan screen's analyticsEntryPoint. As a const in the companion, other code
        // can reference the same value.
        const val PERFORMA_FACTORY_ID = "performa_factory"
    }

}
