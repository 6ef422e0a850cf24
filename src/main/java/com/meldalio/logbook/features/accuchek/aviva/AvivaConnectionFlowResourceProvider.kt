/*
 * Builds the Aviva-specific screen resources that AvivaConnectionFlow registers: device overview,
 * disconnect prompt, scan view and PIN bonding view. Each create method fills a resource object
 * with localized strings and markdown fetched through ResourceProvider, plus drawables. It also
 * passes along the injected resolvers, use cases and device remover that those screens work with.
 * Text is read at call time, and the overview image is chosen from the user's glucose unit
 * preference at that same moment.
 */
package com.meldalio.logbook.features.accuchek.aviva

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
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaDeviceModel
import com.meldalio.resources.tools.ResourceProvider
import com.meldalio.ui.components.instructionview.api.numberedBulletInstructionsOf
import javax.inject.Inject

/**
 * Most dependencies are only forwarded into the resources built here. UserPreferences is read by
 * this class itself, and only in getDeviceImage.
 */
class AvivaConnectionFlowResourceProvider @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val userPreferences: UserPreferences,
    private val deviceConnectionStrategyResolver: DeviceConnectionStrategyResolver,
    private val deviceNameResolver: DeviceNameResolver,
    private val storeGlucometerUseCase: StoreGlucometerUseCase,
    private val bluetoothDeviceRemover: DefaultBluetoothDeviceRemover,
    private val errorResourceIdProvider: ErrorResourceIdProvider,
) {

    /**
     * The overview is marked sync = true, uses the ONE_PER_MODEL connection strategy, and gets
     * NoOrderUseCase as its order use case. It receives the same deviceConnectionStrategyResolver
     * and deviceNameResolver instances as the disconnect resource below.
     */
    fun createOverviewFlowRes(): DeviceOverviewFlowRes = DeviceOverviewFlowRes(
        title = getString(R.string.simplified_settings_meter_aviva),
        description = getMarkdown(R.string.hardwareMeterAccuChekDetailDescriptionAvivaConnect),
        imageType = DeviceOverviewImageType.VERTICAL,
        imageResId = getDeviceImage(),
        connectionTypeImageResId = R.drawable.ic_akku_chek_aviva_outline,
        connectionTypeIconResId = R.drawable.ic_device_protocol_bluetooth,
        connectionTypeDescription = getString(R.string.bluetoothWirelessTech),
        sync = true,
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        connectionStrategy = DeviceConnectionStrategy.ONE_PER_MODEL,
        deviceNameResolver = deviceNameResolver,
        deviceModel = AccuChekAvivaDeviceModel,
        deviceOrderUseCase = NoOrderUseCase,
        lastImportDescription = getString(R.string.last_imported),
        importDescription = getString(R.string.st_import),
        importDetails = getString(R.string.connections_what_is_imported),
        importInfoFooter = getString(R.string.bloodSugarValues),
    )

    /**
     * Picks the meter picture that matches the display unit. If hasUserSetMgDlUnit() is true it
     * returns device_aviva_mgdl; otherwise it returns device_aviva_mmol.
     */
    private fun getDeviceImage() =
        if (userPreferences.hasUserSetMgDlUnit()) R.drawable.device_aviva_mgdl else R.drawable.device_aviva_mmol

    /**
     * Holds the headline for the initial disconnect prompt and a separate headline for the
     * confirmation step, with confirm and cancel labels. It also gets the Bluetooth device remover
     * alongside the same resolvers the overview uses.
     */
    fun createDisconnectDeviceFlowRes(): DisconnectDeviceFlowRes = DisconnectDeviceFlowRes(
        deviceModel = AccuChekAvivaDeviceModel,
        confirmHeadline = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_header),
        clickHeadline = getString(R.string.connections_bluetooth_disconnect_prompt_header),
        confirmOk = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_confirm_cta),
        confirmCancel = getString(R.string.connections_bluetooth_disconnect_prompt_confirmation_cancel_cta),
        deviceConnectionStrategyResolver = deviceConnectionStrategyResolver,
        deviceNameResolver = deviceNameResolver,
        deviceRemover = bluetoothDeviceRemover,
    )

    /**
     * Uses CONTINUOUS scan mode and tags the scan with AVIVA_FACTORY_ID as orderFactoryId. Its
     * image is the same outline drawable the overview uses for connectionTypeImageResId.
     */
    fun createScanFlowRes(): ScanViewFlowRes = ScanViewFlowRes(
        instructionHeadline = getString(R.string.connections_bluetooth_pairing_scanning_instructions_meter_header),
        instructions = createScanInstructionsList(),
        scanningSpinnerMessage = getString(R.string.connections_bluetooth_pairing_flow_scanning_looking_for_devices),
        scanIntoActionTitle = getString(R.string.connections_bluetooth_pairing_flow_scanning_availble_devices),
        imageResId = R.drawable.ic_akku_chek_aviva_outline,
        orderFactoryId = AVIVA_FACTORY_ID,
        scanMode = ScanMode.CONTINUOUS,
    )

    /**
     * Passes true as the first argument to numberedBulletInstructionsOf, followed by the three
     * on-screen markdown steps in step 1, 2, 3 order.
     */
    private fun createScanInstructionsList() = numberedBulletInstructionsOf(
        true,
        getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_onscreen_step_1),
        getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_onscreen_step_2),
        getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_onscreen_step_3)
    )

    /**
     * Shows the PIN drawable with markdown instructions and hint, and sets
     * breakDuringConnectionStep to false. It links back to the flow through AvivaConnectionFlow.ID
     * and carries storeGlucometerUseCase and errorResourceIdProvider into the bonding resource.
     */
    fun createBondingFlowRes(): BondingViewFlowRes = BondingViewFlowRes(
        imageResId = R.drawable.device_aviva_pin,
        headline = getString(R.string.connections_bluetooth_pairing_bonding_headline),
        instructions = getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_accu_chek_pin),
        hint = getMarkdown(R.string.connections_bluetooth_pairing_scanning_instructions_hint),
        actionTitle = getString(R.string.connections_bluetooth_spinner),
        actionSubtitle = getString(R.string.connections_bluetooth_pairing_bonding_enter_pin_action_title),
        breakDuringConnectionStep = false,
        connectionFlowId = AvivaConnectionFlow.ID,
        storeDeviceUseCase = storeGlucometerUseCase,
        errorResourceIdProvider = errorResourceIdProvider,
    )

    /**
     * getMarkdown returns a CharSequence and is used for descriptions, instructions and hints.
     * getString returns a plain String for titles, headlines and button labels.
     */
    private fun getMarkdown(@StringRes res: Int): CharSequence = resourceProvider.getMarkdown(res)
    private fun getString(@StringRes res: Int): String = resourceProvider.getString(res)

    /**
     * AVIVA_FACTORY_ID is the orderFactoryId given to the scan resource in createScanFlowRes.
     */
    companion object {
        const val AVIVA_FACTORY_ID = "aviva_factory"
    }
}
